/*
 * Stores a written reflection on a prompt as a Room row in promptjournal_table and makes it
 * Parcelable. likeFlag and dateCreated are kept in columns named is_favorite and created_at.
 * writeToParcel writes the ten fields in a fixed sequence, and CREATOR.createFromParcel reads them
 * back in that same sequence. Adding, removing or reordering a field must therefore be done in
 * both methods.
 */
package com.quadelio.mementomori.data.entities.promptJournal

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Entity
import android.os.Parcel
import android.os.Parcelable

@Entity(tableName = "promptjournal_table")
data class PromptJournalEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var prompt: String = "",
    var promptHint: String = "",
    var promptReflection: String = "",
    var stoicVirtueType: Int = 1,
    var emotionFlag: Int = 1,
    @ColumnInfo(name = "is_favorite") var likeFlag: Int = 0,
    @ColumnInfo(name = "created_at") var dateCreated: String = "",
    var dateUpdated: String = "",
    var tags: String = "")
    : Parcelable {

    /**
     * This sequence must mirror the constructor arguments in createFromParcel, because Parcel
     * values are read back purely by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(prompt)
        parcel.writeString(promptHint)
        parcel.writeString(promptReflection)
        parcel.writeInt(stoicVirtueType)
        parcel.writeInt(emotionFlag)
        parcel.writeInt(likeFlag)
        parcel.writeString(dateCreated)
        parcel.writeString(dateUpdated)
        parcel.writeString(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromptJournalEntity> {
        override fun createFromParcel(parcel: Parcel): PromptJournalEntity {
            return PromptJournalEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Android calls this to allocate arrays when a Parcel holds several entries, and every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<PromptJournalEntity?> {
            return arrayOfNulls(size)
        }
    }
}
