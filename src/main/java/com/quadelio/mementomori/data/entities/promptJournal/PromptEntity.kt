/*
 * Stores a journal prompt as a Room row in prompt_table and makes it Parcelable so it can be
 * passed between Android components. writeToParcel writes the nine fields in a fixed order.
 * CREATOR.createFromParcel reads them back in that same order, so any field change must be made in
 * both places.
 */
package com.quadelio.mementomori.data.entities.promptJournal

import androidx.room.PrimaryKey
import androidx.room.Entity
import android.os.Parcel
import android.os.Parcelable

/**
 * With the default id of 0, Room's autoGenerate assigns a new key when the row is inserted.
 */
@Entity(tableName = "prompt_table")
data class PromptEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var prompt: String = "",
    var promptHint: String = "",
    var sourceFlag: Int = 1,
    var stoicVirtueType: Int = 1,
    var likeFlag: Int = 0,
    var dateCreated: String = "",
    var promptOfTheDayFlag: Int = 0,
    var tags: String = "")
    : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(prompt)
        parcel.writeString(promptHint)
        parcel.writeInt(sourceFlag)
        parcel.writeInt(stoicVirtueType)
        parcel.writeInt(likeFlag)
        parcel.writeString(dateCreated)
        parcel.writeInt(promptOfTheDayFlag)
        parcel.writeString(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromptEntity> {
        override fun createFromParcel(parcel: Parcel): PromptEntity {
            // Positional arguments follow the write order in writeToParcel, and each !! throws if
            // a string slot comes back null.
            return PromptEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromptEntity?> {
            return arrayOfNulls(size)
        }
    }
}
