package com.quadelio.mementomori.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quadelio.mementomori.data.TaskEntity

/** Compares the old and new TaskEntity lists: same item by id, same contents by equality. */
class TaskDiffUtil(
    private val oldList: List<TaskEntity>,
    private val newList: List<TaskEntity>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
