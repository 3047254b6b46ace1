/*
 * Lets DiffUtil compute the changes between two TaskListEntity snapshots from their sizes and
 * per-position comparisons.
 */
package com.quadelio.mementomori.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quadelio.mementomori.data.entities.TaskListEntity

/** Compares the old and new TaskListEntity lists: same item by taskListTitle, same contents by equality. */
class TaskListDiffUtil(
    private val oldList: List<TaskListEntity>,
    private val newList: List<TaskListEntity>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * The list title is the identity key; a renamed list therefore counts as one item removed and
     * another inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].taskListTitle == newList[newItemPosition].taskListTitle

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
