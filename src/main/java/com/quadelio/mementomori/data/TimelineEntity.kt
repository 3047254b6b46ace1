package com.quadelio.mementomori.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Data class to represent 'timeline_table' in database */
@Entity(tableName = "timeline_table")
data class  TimelineEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    var date: String,
    var dateOfEntry: String,
    var dateLastEdit: String,
    var year: String,
    var title: String,
    var setup: String,
    var details: String,
    var lesson: String,
    var sectionOfLife: String,
    var likeFlag: Int): Parcelable {
    /* Parcel allows you to store data bundled into the intent and retrieve it in another screen.
    TimelineEntity implements the parcelable interface for this */

    /* Override all parcelable functions */
    /* Writes to the parcel */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order. createFromParcel reads them back in the same
        // order, so any new field must go in the same position in both places.
        with(parcel) {
            writeInt(id)
            writeString(date)
            writeString(dateOfEntry)
            writeString(dateLastEdit)
            writeString(year)
            writeString(title)
            writeString(setup)
            writeString(details)
            writeString(lesson)
            writeString(sectionOfLife)
            writeInt(likeFlag)
        }
    }
    /**
     * Zero means the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Named CREATOR because Android looks up a static field with that name to rebuild parcels.
     */
    companion object CREATOR : Parcelable.Creator<TimelineEntity> {
        override fun createFromParcel(parcel: Parcel): TimelineEntity {
            // The !! reads cannot fail for parcels written above, since every String field is
            // non-null.
            return TimelineEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }
        override fun newArray(size: Int): Array<TimelineEntity?> {
            return arrayOfNulls(size)
        }
    }
}
/** Room handles table creation when creating TimelineEntity data class. Must bump version number
 * any time database changes and issue new migration strategy*/
