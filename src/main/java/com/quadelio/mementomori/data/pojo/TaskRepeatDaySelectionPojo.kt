/*
 * Holds a day label and whether it is selected, and sends it through a Parcel by writing the
 * string and then the flag as 1 or 0. The Parcel constructor reads them back in that same order.
 */
package com.quadelio.mementomori.data.pojo

import android.os.Parcel
import android.os.Parcelable

data class TaskRepeatDaySelectionPojo(
    var day: String,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * The `!!` throws if the string read back is null. `writeToParcel` always writes the non-null
     * `day`, so a parcel it produced passes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskRepeatDaySelectionPojo> {
        override fun createFromParcel(parcel: Parcel): TaskRepeatDaySelectionPojo {
            return TaskRepeatDaySelectionPojo(parcel)
        }

        override fun newArray(size: Int): Array<TaskRepeatDaySelectionPojo?> {
            return arrayOfNulls(size)
        }
    }
}
