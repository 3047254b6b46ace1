/*
 * Shows memento entities as cards in a RecyclerView, each with its title and, for known titles, a
 * circle-cropped drawable loaded through GlideApp. setData diffs the current list against a new
 * one and dispatches the changes, and onBindViewHolder reads that same list by position. Tapping a
 * card navigates away from My Day: the "Add Memento" card opens customization, and any other card
 * opens a preview that carries its entity.
 */
package com.quadelio.mementomori.adapters.myday

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.MyDayMementoDiffUtil
import com.quadelio.mementomori.data.entities.MementoEntity
import com.quadelio.mementomori.fragments.timeoflife.MyDayDirections
import com.quadelio.mementomori.transformers.GlideApp

class MyDayMementosHorizontalAdapter : RecyclerView.Adapter<MyDayMementosViewHolder>() {

    /**
     * Holds the items behind every position and the item count, and starts empty. Assigning it
     * directly sends no change notifications, unlike setData.
     */
    var mementoList = emptyList<MementoEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDayMementosViewHolder {
        val rcView = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_horizontal_myday_mementos, parent, false)
        return MyDayMementosViewHolder(rcView)
    }

    override fun onBindViewHolder(holder: MyDayMementosViewHolder, position: Int) {

            val currentMemento = mementoList[position]
            val context = holder.itemView.context
            holder.tvMemento.text = currentMemento.mementoTitle

            // Titles are matched exactly and case-sensitively. A title without a branch here clears
            // the image in this bind.
            when (mementoList[position].mementoTitle) {

                "Add Memento" -> {
                    // CircleCrop turns the square drawable into a circle before it is set on
                    // ivMemento, and each branch below uses this same load, transform and into
                    // chain.
                    GlideApp.with(context)
                        .load(R.drawable.img_add_new_plus_gradient_1x1)
                        .transform(CircleCrop())
                        .into((holder.ivMemento))
                }

                "Goal" -> {
                    GlideApp.with(context)
                        .load(R.drawable.img_mountain_snow_cloud_1x1)
                        .transform(CircleCrop())
                        .into((holder.ivMemento))
                }

                "My story" -> {
                    GlideApp.with(context)
                        .load(R.drawable.img_forest_path_mist_1x1)
                        .transform(CircleCrop())
                        .into((holder.ivMemento))
                }

                "Stoic exercise" -> {
                    GlideApp.with(context)
                        .load(R.drawable.img_hill_slope_climb_person_1x1)
                        .transform(CircleCrop())
                        .into((holder.ivMemento))
                }

                "Quote" -> {
                    GlideApp.with(context)
                        .load(R.drawable.img_red_sunset_sea_1x1)
                        .transform(CircleCrop())
                        .into((holder.ivMemento))
                }

                "Unwind reflection" -> {
                    GlideApp.with(context)
                        .load(R.drawable.img_blue_ice_mountain_ocean_1x1)
                        .transform(CircleCrop())
                        .into((holder.ivMemento))
                }
                "Quote reflection" -> {
                    GlideApp.with(context)
                        .load(R.drawable.img_red_sunset_sea_bird_1x1)
                        .transform(CircleCrop())
                        .into((holder.ivMemento))
                }
                else -> {
                    // Clearing cancels any Glide request still pending on this recycled view, so
                    // an image from an earlier bind does not land on an unmatched title.
                    GlideApp.with(context).clear(holder.ivMemento)
                }
            }

        // The listener captures currentMemento from this bind, and rebinding the holder replaces
        // it, so a tap acts on the item last bound there.
        holder.itemView.setOnClickListener {

            // The add card is recognised by its title alone, so any entity titled exactly "Add
            // Memento" opens customization instead of a preview.
            if (currentMemento.mementoTitle != "Add Memento") {

                val action = MyDayDirections.actionMyDayToMementoPreviewFragment(currentMemento)
                holder.itemView.findNavController().navigate(action)

            } else {
                holder.itemView.findNavController()
                    .navigate(R.id.action_myDay_to_mementoCustomizeFragment)
            }
        }
    }

    override fun getItemCount(): Int {
        return mementoList.size
    }

    /**
     * The diff is computed while mementoList still holds the old items. The swap happens before
     * dispatchUpdatesTo, so rebinds caused by the dispatched updates read the new items by
     * position.
     */
    fun setData(newMementoList: List<MementoEntity>) {
        val diffCallback = MyDayMementoDiffUtil(mementoList, newMementoList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        mementoList = newMementoList
        diffResult.dispatchUpdatesTo(this)
    }
}
