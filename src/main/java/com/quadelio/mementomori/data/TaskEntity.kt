/*
 * Models a task with its status, list name and repeat schedule, and makes it Parcelable by hand.
 * writeToParcel writes the fields in one fixed order and CREATOR reads them back in that same
 * order, so the two must change together. Booleans travel as the ints 1 or 0.
 */
package com.quadelio.mementomori.data

import android.os.Parcel
import android.os.Parcelable

data class TaskEntity (
    val id: Int,
    val title: String,
    var description: String,
    var priority: Int,
    var date: String,
    var doneFlag: Int,
    var taskList: String,
    var repeatFlag: Int,
    var repeatType: Int,
    var repeatInterval: Int,
    var repeatEndDate: String,
    var mon: Boolean,
    var tue: Boolean,
    var wed: Boolean,
    var thu: Boolean,
    var fri: Boolean,
    var sat: Boolean,
    var sun: Boolean
) :Parcelable{
    /**
     * Returns 0 because the parcel holds only ints and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeString(this.title)
        out.writeString(this.description)
        out.writeInt(this.priority)
        out.writeString(this.date)
        out.writeInt(this.doneFlag)
        out.writeString(this.taskList)
        out.writeInt(this.repeatFlag)
        out.writeInt(this.repeatType)
        out.writeInt(this.repeatInterval)
        out.writeString(this.repeatEndDate)
        // Weekday flags are written as 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        out.writeInt(if(this.mon) 1 else 0)
        out.writeInt(if(this.tue) 1 else 0)
        out.writeInt(if(this.wed) 1 else 0)
        out.writeInt(if(this.thu) 1 else 0)
        out.writeInt(if(this.fri) 1 else 0)
        out.writeInt(if(this.sat) 1 else 0)
        out.writeInt(if(this.sun) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TaskEntity> {
        /**
         * The reads follow writeToParcel's order exactly. Each readString uses !!, so a null
         * string in the parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): TaskEntity = TaskEntity(
            id = parcel.readInt(),
            title = parcel.readString()!!,
            description = parcel.readString()!!,
            priority = parcel.readInt(),
            date = parcel.readString()!!,
            doneFlag = parcel.readInt(),
            taskList = parcel.readString()!!,
            repeatFlag = parcel.readInt(),
            repeatType = parcel.readInt(),
            repeatInterval = parcel.readInt(),
            repeatEndDate = parcel.readString()!!,
            mon = parcel.readInt()!=0,
            tue = parcel.readInt()!=0,
            wed = parcel.readInt()!=0,
            thu = parcel.readInt()!=0,
            fri = parcel.readInt()!=0,
            sat = parcel.readInt()!=0,
            sun = parcel.readInt()!=0)

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<TaskEntity?>  = arrayOfNulls(size)
    }
}
