/*
 * Holds a goal type with do and dont counts, and lets them travel inside an Android Parcel as
 * three ints.
 */
package com.quadelio.mementomori.data.Goals

import android.os.Parcel
import android.os.Parcelable

data class GoalPojo(var goalType: Int,
               var doCount: Int,
               var dontCount: Int): Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goalType)
        parcel.writeInt(doCount)
        parcel.writeInt(dontCount)
    }

    companion object CREATOR : Parcelable.Creator<GoalPojo> {
        /**
         * Reads the ints back in the same order writeToParcel wrote them; swapping either side
         * would silently mix up the fields.
         */
        override fun createFromParcel(parcel: Parcel) = GoalPojo(

            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()

        )

        override fun newArray(size: Int): Array<GoalPojo?> = arrayOfNulls(size)
    }
}
