/*
 * Holds a quick task's title, list and due date, all as text, so they can be passed between
 * Android components in a Parcel.
 */
package com.quadelio.mementomori.data

import android.os.Parcel
import android.os.Parcelable

data class NewQuickTaskPojo(
    var taskTitle: String,
    var taskList: String,
    var dueDate: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<NewQuickTaskPojo> {
        /**
         * Reads the three strings in the order writeToParcel wrote them, so swapping either side
         * mixes up fields without any error.
         */
        override fun createFromParcel(parcel: Parcel) = NewQuickTaskPojo(
            parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<NewQuickTaskPojo>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(taskTitle)
        writeString(taskList)
        writeString(dueDate)
    }
}
