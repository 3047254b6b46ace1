/*
 * Holds integer ids, a position, an interval type, seven per-weekday values, a done flag and a log
 * id for one habit in a routine, and flattens all thirteen into a Parcel as plain ints. The Parcel
 * constructor and writeToParcel must keep the same field order, since the values carry no names.
 */
package com.quadelio.mementomori.data.pojo

import android.os.Parcel
import android.os.Parcelable

data class RoutineHabitStatusPojo (
    var routineId: Int,
    var habitId: Int,
    var habitPosition: Int,
    var habitIntervalType: Int,
    var doHabitOnMon: Int,
    var doHabitOnTue: Int,
    var doHabitOnWed: Int,
    var doHabitOnThu: Int,
    var doHabitOnFri: Int,
    var doHabitOnSat: Int,
    var doHabitOnSun: Int,
    var habitDoneFlag: Int,
    var routineHabitLogId: Int,
        ): Parcelable {
    /**
     * Each readInt fills the next constructor parameter in declaration order, so the first int
     * read becomes routineId and the last becomes routineHabitLogId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(routineId)
        parcel.writeInt(habitId)
        parcel.writeInt(habitPosition)
        parcel.writeInt(habitIntervalType)
        parcel.writeInt(doHabitOnMon)
        parcel.writeInt(doHabitOnTue)
        parcel.writeInt(doHabitOnWed)
        parcel.writeInt(doHabitOnThu)
        parcel.writeInt(doHabitOnFri)
        parcel.writeInt(doHabitOnSat)
        parcel.writeInt(doHabitOnSun)
        parcel.writeInt(habitDoneFlag)
        parcel.writeInt(routineHabitLogId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoutineHabitStatusPojo> {
        override fun createFromParcel(parcel: Parcel): RoutineHabitStatusPojo {
            return RoutineHabitStatusPojo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RoutineHabitStatusPojo?> {
            return arrayOfNulls(size)
        }
    }
}
