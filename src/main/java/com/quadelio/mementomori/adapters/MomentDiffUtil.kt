package com.quadelio.mementomori.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quadelio.mementomori.data.MomentsPojo

/** Compares the old and new MomentsPojo lists: same item by momentName, same contents by equality. */
class MomentDiffUtil(
    private val oldList: List<MomentsPojo>,
    private val newList: List<MomentsPojo>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].momentName == newList[newItemPosition].momentName

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
