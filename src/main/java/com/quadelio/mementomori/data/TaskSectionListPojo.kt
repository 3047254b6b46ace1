/*
 * Pairs a section name with its TaskEntity list and carries both through a Parcel. Writing puts
 * the name, then the list size, then each task; reading uses that size to pull the same number of
 * tasks through TaskEntity.CREATOR.
 */
package com.quadelio.mementomori.data

import android.os.Parcel
import android.os.Parcelable

import com.quadelio.mementomori.data.entities.TaskEntity

data class TaskSectionListPojo(
    var sectionName: String,
    var sectionTaskList: List<TaskEntity>
):Parcelable{
    companion object CREATOR : Parcelable.Creator<TaskSectionListPojo> {
        override fun createFromParcel(source: Parcel?): TaskSectionListPojo {
            val sectionName = source!!.readString()!!
            val taskSize = source.readInt()
            val taskList = ArrayList<TaskEntity>(taskSize)
            // A size of zero gives an empty list. Each task must read exactly what
            // TaskEntity.writeToParcel wrote, or the next read starts in the middle of a record.
            for (i in 0 until taskSize){
                taskList.add(TaskEntity.CREATOR.createFromParcel(source))
            }
            return TaskSectionListPojo(sectionName, taskList)
        }

        override fun newArray(size: Int): Array<TaskSectionListPojo?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sectionName)
        dest.writeInt(sectionTaskList.size)
        sectionTaskList.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
