/*
 * Supplies DiffUtil with the sizes of two MementoCustomizeListPojo snapshots and per-position
 * comparisons, from which it works out inserts, removes, moves and changes.
 */
package com.quadelio.mementomori.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quadelio.mementomori.data.entities.MementoCustomizeListPojo

/** Compares the old and new MementoCustomizeListPojo lists: same item by mementoTitle, same contents by equality. */
class MementoCustomizeTitleDiffUtil(
    private val oldList: List<MementoCustomizeListPojo>,
    private val newList: List<MementoCustomizeListPojo>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * The title is the identity key: an entry that keeps its title but changes other fields counts
     * as the same item, updated.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].mementoTitle == newList[newItemPosition].mementoTitle

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
