/*
 * Carries a habit title, its length in minutes as a String, and its routine title, and makes them
 * Parcelable so Android can pass them through a Parcel.
 */
package com.quadelio.mementomori.data.pojo

import android.os.Parcel
import android.os.Parcelable

data class MyDayRoutineHabitPojo (
    var habitTitle: String,
    var habitLengthMin: String,
    var routineTitle: String
): Parcelable {

    /**
     * Reads the three strings back in the same order writeToParcel wrote them; the !! throws if
     * any was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(habitTitle)
        parcel.writeString(habitLengthMin)
        parcel.writeString(routineTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyDayRoutineHabitPojo> {
        override fun createFromParcel(parcel: Parcel): MyDayRoutineHabitPojo {
            return MyDayRoutineHabitPojo(parcel)
        }

        override fun newArray(size: Int): Array<MyDayRoutineHabitPojo?> {
            return arrayOfNulls(size)
        }
    }
}
