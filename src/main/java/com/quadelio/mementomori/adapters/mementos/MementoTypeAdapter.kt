/*
 * Shows a list of memento types, each with its name and a lock icon, and reports a tapped item
 * through the constructor's callback. The list starts from the constructor and is replaced by
 * setData, which diffs old against new and sends only the changes to RecyclerView.
 */
package com.quadelio.mementomori.adapters.mementos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.MementoCustomizeTypeDiffUtil
import com.quadelio.mementomori.data.entities.MementoEntity

class MementoTypeAdapter(
    private var mementoList: List<MementoEntity>,
    private val isUserInfinite : Boolean,
    private val itemClickCallbackMementoType: (mementoTypePojo: MementoEntity) -> Unit,
) :
    RecyclerView.Adapter<MementoTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MementoTypeViewHolder {
        val contactView = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_bottom_menu_list_recycler, parent, false)
        return MementoTypeViewHolder(contactView)
    }

    override fun onBindViewHolder(holder: MementoTypeViewHolder, position: Int) {
        val mementoType = mementoList[position]
        holder.tvMementoType.text = mementoType.mementoType

        // Infinite users never see a lock. Otherwise only the type named exactly "All" is
        // unlocked: with isUserInfinite false, "All" hides the lock and any other type, such as
        // "Goal", shows it.
        if(isUserInfinite){
            holder.ivMementoLock.visibility = View.INVISIBLE
        } else {
        if (mementoType.mementoType == "All") {
            holder.ivMementoLock.visibility = View.INVISIBLE
        } else {
            holder.ivMementoLock.visibility = View.VISIBLE
        }
        }
        holder.itemView.setOnClickListener {
            itemClickCallbackMementoType(mementoType)
        }
    }

    override fun getItemCount(): Int {
        return mementoList.size
    }
    
    /**
     * The diff is taken against the old list before it is replaced.
     */
    fun setData(newMementoList : List<MementoEntity>) {
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(MementoCustomizeTypeDiffUtil(mementoList, newMementoList))
        mementoList = newMementoList
        diffResult.dispatchUpdatesTo(this)
    }
}
