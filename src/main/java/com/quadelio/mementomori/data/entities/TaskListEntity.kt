/*
 * Stores a task list keyed by its title, with a pin flag, and carries an unstored task count when
 * parceled.
 */
package com.quadelio.mementomori.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "task_list_titles")
data class TaskListEntity(
    @PrimaryKey @ColumnInfo("tasklist_title") val taskListTitle: String,
    @Ignore val taskCount: Int,
    @ColumnInfo("tasklist_pin") val taskListPinFlag: Int
) : Parcelable {
    /**
     * Gives Room a constructor built only from stored columns, with taskCount set to 0.
     */
    constructor(taskListTitle: String, taskListPinFlag: Int) : this(taskListTitle, 0, taskListPinFlag)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskListEntity> = Creator()
    }

    class Creator : Parcelable.Creator<TaskListEntity> {
        /**
         * Reads title, count and pin flag in the order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel): TaskListEntity =
            TaskListEntity(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<TaskListEntity?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskListTitle)
        // The count is written even though it is not stored, so a parceled copy keeps it.
        parcel.writeInt(taskCount)
        parcel.writeInt(taskListPinFlag)
    }
}
