/*
 * Defines the Room row for the tasks table and lets a row travel between Android components as a
 * Parcelable. The constructor fields map one to one onto columns, and writeToParcel and
 * Creator.createFromParcel must handle them in the same order. Booleans for each weekday are
 * packed as 1 or 0 ints, since the parcel is written with writeInt.
 */
package com.quadelio.mementomori.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on tasklist_title speeds lookups by list title, the column the list-with-tasks
 * relations join on.
 */
@Entity(
    tableName = "tasks",
    indices = [Index(name = "tasklist_indx", value = ["tasklist_title"])]
)
data class TaskEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo("task_id") val id: Int,
    @ColumnInfo("task_title") var title: String,
    @ColumnInfo("task_description") var description: String,
    @ColumnInfo("task_priority") var priority: Int,
    @ColumnInfo("task_date") var date: String,
    @ColumnInfo("task_status") var doneFlag: Int,
    @ColumnInfo("tasklist_title") var taskList: String,
    @ColumnInfo("task_repeat_flag") var repeatFlag: Int,
    @ColumnInfo("task_repeat_type") var repeatType: Int,
    @ColumnInfo("task_repeat_interval") var repeatInterval: Int,
    @ColumnInfo("task_repeat_end_date") var repeatEndDate: String,
    @ColumnInfo("task_mon") var mon: Boolean,
    @ColumnInfo("task_tue") var tue: Boolean,
    @ColumnInfo("task_wed") var wed: Boolean,
    @ColumnInfo("task_thu") var thu: Boolean,
    @ColumnInfo("task_fri") var fri: Boolean,
    @ColumnInfo("task_sat") var sat: Boolean,
    @ColumnInfo("task_sun") var sun: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskEntity> = Creator()
    }

    class Creator : Parcelable.Creator<TaskEntity> {
        /**
         * Reads follow the exact order of writeToParcel; a mismatch shifts every later field. The
         * !! throws if a null string was written.
         */
        override fun createFromParcel(parcel: Parcel): TaskEntity =
            TaskEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        /**
         * Returns an array of the requested size filled with nulls, for the platform to populate.
         */
        override fun newArray(size: Int): Array<TaskEntity?> =
            arrayOfNulls(size)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(priority)
        parcel.writeString(date)
        parcel.writeInt(doneFlag)
        parcel.writeString(taskList)
        parcel.writeInt(repeatFlag)
        parcel.writeInt(repeatType)
        parcel.writeInt(repeatInterval)
        parcel.writeString(repeatEndDate)
        // Each weekday flag becomes 1 for true and 0 for false; createFromParcel turns it back
        // with != 0, so any nonzero int reads as true.
        parcel.writeInt(if(mon) 1 else 0)
        parcel.writeInt(if(tue) 1 else 0)
        parcel.writeInt(if(wed) 1 else 0)
        parcel.writeInt(if(thu) 1 else 0)
        parcel.writeInt(if(fri) 1 else 0)
        parcel.writeInt(if(sat) 1 else 0)
        parcel.writeInt(if(sun) 1 else 0)
    }
}
