/*
 * Carries the total, done and priority task counts that Room fills from aliased query columns, and
 * lets them be passed through a Parcel. writeToParcel and createFromParcel must use the same
 * order, total then done then priority, or values land in the wrong fields.
 */
package com.quadelio.mementomori.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo

/**
 * Holds the results of the count queries in TaskDao; the column aliases there must match these
 * column names.
 */
data class TaskCountsForFilteredListPojo(
    @ColumnInfo(name = "totalTasksCount") var totalTaskCount : Int,
    var doneTaskCount : Int,
    var priorityTaskCount : Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalTaskCount)
        parcel.writeInt(doneTaskCount)
        parcel.writeInt(priorityTaskCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable finds this object by the name CREATOR when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<TaskCountsForFilteredListPojo> {
        override fun createFromParcel(parcel: Parcel): TaskCountsForFilteredListPojo {
            return TaskCountsForFilteredListPojo(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<TaskCountsForFilteredListPojo?> {
            return arrayOfNulls(size)
        }
    }

}
