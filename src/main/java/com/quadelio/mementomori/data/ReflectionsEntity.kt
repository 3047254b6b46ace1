/*
 * Represents one reflection entry both as a Room row in reflections_table and as a Parcelable that
 * Android components can pass around. writeToParcel writes all seventeen constructor fields in
 * declaration order, and CREATOR reads them back in exactly that order. The yes/no style values
 * are stored as Int flags.
 */
package com.quadelio.mementomori.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on date allows at most one row per date string. What happens when a duplicate
 * date is inserted depends on the DAO's conflict strategy.
 */
@Entity(
    tableName = "reflections_table",
    indices = [Index(value = ["date"], unique = true)])
data class ReflectionsEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    var date : String,
    var year : String,
    var dateMillis : Long,
    var emotion : String,
    var description : String,
    var win1 : String,
    var win2 : String,
    var win3 : String,
    var priorityDoneFlag : Int,
    var priorityDescription : String,
    var setBackFacedFlag : Int,
    var setBackInControlFlag : Int,
    var setBackSolution : String,
    var actForLovedOnes : String,
    var title : String,
    var likeFlag : Int
): Parcelable {

    /**
     * The companion object is named CREATOR because Android looks up a static CREATOR field to
     * rebuild parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<ReflectionsEntity> {
        override fun createFromParcel(parcel: Parcel): ReflectionsEntity {
            // A Parcel is read by position, so each read must match the write order in
            // writeToParcel. Each !! throws if a string was written as null.
            return ReflectionsEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReflectionsEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any new field must be written here and read in CREATOR at the same position. Otherwise every
     * later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(date)
        parcel.writeString(year)
        parcel.writeLong(dateMillis)
        parcel.writeString(emotion)
        parcel.writeString(description)
        parcel.writeString(win1)
        parcel.writeString(win2)
        parcel.writeString(win3)
        parcel.writeInt(priorityDoneFlag)
        parcel.writeString(priorityDescription)
        parcel.writeInt(setBackFacedFlag)
        parcel.writeInt(setBackInControlFlag)
        parcel.writeString(setBackSolution)
        parcel.writeString(actForLovedOnes)
        parcel.writeString(title)
        parcel.writeInt(likeFlag)
    }
}
