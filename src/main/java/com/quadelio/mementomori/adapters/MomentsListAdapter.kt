/*
 * Shows moments as cards with a picture, a name and two status icons, and reports taps on inactive
 * moments to the owner. The owner passes a callback when building the adapter and calls setData
 * with MomentsPojo items. setData diffs them against the current list and dispatches the changes.
 * After that, onBindViewHolder fills each MomentViewHolder from its item.
 */
package com.quadelio.mementomori.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.MomentsPojo
import com.quadelio.mementomori.transformers.GlideApp

/**
 * itemClickCallback receives the tapped moment's name.
 */
class MomentsListAdapter( private val itemClickCallback: (momentName: String) -> Unit)
    : RecyclerView.Adapter<MomentViewHolder>() {

    private var momentsList = emptyList<MomentsPojo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentViewHolder {
            return MomentViewHolder( LayoutInflater.from(parent.context)
                                            .inflate( R.layout.card_moments_list, parent, false ) )

    }

    override fun onBindViewHolder(holder: MomentViewHolder, position: Int) {

        val momentsListItem = momentsList[position]

        holder.momentName.text = momentsListItem.momentName

        /*Check if this is the active moment*/
        if( momentsListItem.momentActive)
            // INVISIBLE keeps the icon's space in the layout, so cards keep the same arrangement
            // whether the moment is active or not.
            holder.activeImage.visibility = View.VISIBLE
        else
            holder.activeImage.visibility = View.INVISIBLE

        /*Check if this moment is available on phone*/
        if( momentsListItem.momentAvailablePath == "null")
            // Only a path equal to the text "null" shows the download icon; any other value hides
            // it.
            holder.downloadImage.visibility = View.VISIBLE
        else
            holder.downloadImage.visibility = View.INVISIBLE


        /*Load Images*/
        when (momentsListItem.momentName) {
            "Thunder & Rain" -> GlideApp.with(holder.itemView.context)
                    .load(R.drawable.bg_rain_tree_square)
                            .into(holder.momentImage)
            "Harbor Waves" -> GlideApp.with(holder.itemView.context)
                    .load(R.drawable.bg_wave_harbor_square)
                            .into(holder.momentImage)
            "Serenity" -> GlideApp.with(holder.itemView.context)
                    .load(R.drawable.bg_moment_nebula_square)
                            .into(holder.momentImage)
            "Waterfall" -> GlideApp.with(holder.itemView.context)
                    .load(R.drawable.bg_waterfall_square)
                            .into(holder.momentImage)
        }



        // Taps on the active moment are ignored; any other tap passes the name taken at bind time
        // to the callback.
        holder.itemView.setOnClickListener {
            if(!momentsListItem.momentActive) {
                itemClickCallback( momentsListItem.momentName )
            }
        }
    }


    override fun getItemCount(): Int {
        return momentsList.size
    }



    fun setData(updatedMomentsList: List<MomentsPojo>) {
        val momentsDiffUtil = MomentDiffUtil(momentsList, updatedMomentsList)
        // The diff is taken between the old and new lists before momentsList is replaced, and
        // dispatched afterwards, so rebinds read the new items.
        val diffUtilResult = DiffUtil. calculateDiff(momentsDiffUtil)
        momentsList = updatedMomentsList
        diffUtilResult.dispatchUpdatesTo( this )

    }

}
