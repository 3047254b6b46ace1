/*
 * Shows philosophers from PhilosophersEntity records as cards with a name and a portrait, using
 * MindViewHolder for the views. setData replaces the list and redraws all rows. onBindViewHolder
 * sets the name and picks a portrait by matching the full name against five fixed strings.
 */
package com.quadelio.mementomori.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.PhilosophersEntity
import com.quadelio.mementomori.transformers.GlideApp

class MindAdapterLocal() :RecyclerView.Adapter<MindViewHolder>() {

    private var mindList = emptyList<PhilosophersEntity>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MindViewHolder {
        return MindViewHolder( LayoutInflater.from(parent.context)
                                    .inflate( R.layout.card_mind_recycler, parent, false ) )
    }

    override fun onBindViewHolder(holder: MindViewHolder, position: Int) {

        val currentMind = mindList[position]

        holder.mindName.text = currentMind.name

        // The match is on the exact full name; for example, "Epictetus" loads
        // mm_img_epictetus_4x3. For any other name Glide clears the image view, so a recycled card
        // does not keep the previous portrait.
        when(currentMind.name) {

            "Marcus Aurelius Antoninus"->GlideApp.with(holder.itemView.context)
                .load(R.drawable.mm_img_marcus_4x3)
                .into(holder.mindImage)
            "Zeno of Citium"->GlideApp.with(holder.itemView.context)
                .load(R.drawable.mm_img_zeno_4x3)
                .into(holder.mindImage)
            "Lucius Annaeus Seneca"->GlideApp.with(holder.itemView.context)
                .load(R.drawable.mm_img_seneca_4x3)
                .into(holder.mindImage)
            "Epictetus"->GlideApp.with(holder.itemView.context)
                .load(R.drawable.mm_img_epictetus_4x3)
                .into(holder.mindImage)
           "Epicurus"->GlideApp.with(holder.itemView.context)
                .load(R.drawable.mm_img_epicurus_4x3)
                .into(holder.mindImage)
            else->GlideApp.with(holder.itemView.context)
                .clear(holder.mindImage)
        }

    }

    override fun getItemCount(): Int {
        return mindList.size
    }
    fun setData( minds: List<PhilosophersEntity> ){
        mindList = minds
        // No diff is computed, so all rows are rebound.
        notifyDataSetChanged()
    }
}
