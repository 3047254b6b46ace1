/*
 * Shows memento title cards, each with its title, a picture chosen by exact title text and a tick
 * driven by a flag. onBindViewHolder fills MementoTitleViewHolder's views from mementoList, and a
 * tap flips the item's flag and passes the item to the caller's callback. setData diffs a new list
 * against the current one and sends RecyclerView only the changes.
 */
package com.quadelio.mementomori.adapters.mementos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.MementoCustomizeTitleDiffUtil
import com.quadelio.mementomori.data.entities.MementoCustomizeListPojo
import com.quadelio.mementomori.transformers.GlideApp

class MementoTitleAdapter(
    private val itemClickCallback: (item: MementoCustomizeListPojo) -> Unit
) : RecyclerView.Adapter<MementoTitleViewHolder>() {

    /**
     * Read by onBindViewHolder and getItemCount; assigning it directly sends no change
     * notifications, whereas setData does.
     */
    var mementoList = listOf<MementoCustomizeListPojo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MementoTitleViewHolder {
        val contactView = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_memento_title_recycler, parent, false)
        return MementoTitleViewHolder(contactView)
    }

    override fun onBindViewHolder(holder: MementoTitleViewHolder, position: Int) {
        val currentMemento = mementoList[position]

        holder.tvMementoTitle.text = currentMemento.mementoTitle

        // Only a flag of exactly 1 shows the tick. Any other value, 0 included, hides it with
        // INVISIBLE, which keeps its space so the card layout does not shift.
        holder.ivMementoCheck.visibility =
            if (currentMemento.mementoTitleShowFlag == 1) View.VISIBLE else View.INVISIBLE

        // Image for each memento title.
        when (currentMemento.mementoTitle) {
            "Quote" ->
                GlideApp
                    .with(holder.itemView.context)
                    .load(R.drawable.img_red_sunset_sea_1x1)
                    .into(holder.ivMementoImage)
            "Quote reflection" ->
                GlideApp
                    .with(holder.itemView.context)
                    .load(R.drawable.img_red_sunset_sea_bird_1x1)
                    .into(holder.ivMementoImage)
            "Stoic exercise" ->
                GlideApp
                    .with(holder.itemView.context)
                    .load(R.drawable.img_hill_slope_climb_person_1x1)
                    .into(holder.ivMementoImage)
            "My story" ->
                GlideApp
                    .with(holder.itemView.context)
                    .load(R.drawable.img_forest_path_mist_1x1)
                    .into(holder.ivMementoImage)
            "Goal" ->
                GlideApp
                    .with(holder.itemView.context)
                    .load(R.drawable.img_mountain_snow_cloud_1x1)
                    .into(holder.ivMementoImage)
            "Unwind reflection" ->
                GlideApp
                    .with(holder.itemView.context)
                    .load(R.drawable.img_blue_ice_mountain_ocean_1x1)
                    .into(holder.ivMementoImage)
        }

        // Provide a click listener for each item.
        holder.itemView.setOnClickListener {
            // The flag is changed on the bound item object itself, so the callback receives it
            // already flipped: 1 becomes 0, and 0 or any other value becomes 1.
            currentMemento.mementoTitleShowFlag =
                if (currentMemento.mementoTitleShowFlag == 1) 0 else 1
            itemClickCallback(currentMemento)
        }

    }

    override fun getItemCount(): Int {
        return mementoList.size
    }

    fun setData(newMementoList : List<MementoCustomizeListPojo>) {
        // The diff must be taken while mementoList still holds the old items, and the list
        // replaced before dispatching, because the notified changes make RecyclerView read the new
        // list through getItemCount and onBindViewHolder.
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(MementoCustomizeTitleDiffUtil(mementoList, newMementoList))
        mementoList = newMementoList
        diffResult.dispatchUpdatesTo(this)
    }
}
