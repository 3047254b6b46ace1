/*
 * Supplies DiffUtil with two MementoEntity snapshots and their comparisons, so it can compute the
 * minimal set of updates between them.
 */
package com.quadelio.mementomori.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quadelio.mementomori.data.entities.MementoEntity

/** Compares the old and new MementoEntity lists: same item by serialNumber, same contents by equality. */
class MementoCustomizeTypeDiffUtil(
    private val oldList: List<MementoEntity>,
    private val newList: List<MementoEntity>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * serialNumber is the identity key: an entity with the same serialNumber in both lists but
     * other fields changed is an update, not a remove and insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].serialNumber == newList[newItemPosition].serialNumber

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
