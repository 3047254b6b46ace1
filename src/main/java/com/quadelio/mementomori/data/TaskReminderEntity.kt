/*
 * Holds one reminder's id, title, date, hour, minute and repeat flag, and moves it through an
 * Android Parcel. writeToParcel writes the fields in declaration order and CREATOR reads them back
 * in that same order, so the two must change together.
 */
package com.quadelio.mementomori.data

import android.os.Parcel
import android.os.Parcelable

data class TaskReminderEntity(
    val id: Int,
    val title: String,
    var date: String,
    val hour: String,
    val min: String,
    var repeat: Boolean
):Parcelable{
    companion object CREATOR : Parcelable.Creator<TaskReminderEntity> {
        override fun createFromParcel(parcel: Parcel): TaskReminderEntity {
            // Each non-null assertion throws if a string was written as null; repeat comes back
            // true for any nonzero int.
            return TaskReminderEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TaskReminderEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeString(hour)
        parcel.writeString(min)
        parcel.writeInt(if (repeat) 1 else 0)
    }



}
