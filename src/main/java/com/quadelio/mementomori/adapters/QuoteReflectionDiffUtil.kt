/*
 * Lets DiffUtil compute the changes between two QuoteReflectionEntity snapshots from their sizes
 * and per-position comparisons.
 */
package com.quadelio.mementomori.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quadelio.mementomori.data.QuoteReflectionEntity

/** Compares the old and new QuoteReflectionEntity lists: same item by id, same contents by equality. */
class QuoteReflectionDiffUtil(
    private val oldList: List<QuoteReflectionEntity>,
    private val newList: List<QuoteReflectionEntity>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * id is the identity key, so an edited reflection with the same id is reported as a change
     * rather than as a removal and an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
