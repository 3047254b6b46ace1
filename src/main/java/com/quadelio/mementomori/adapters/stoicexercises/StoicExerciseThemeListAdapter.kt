/*
 * Shows theme names as image cards and reports the tapped name through itemClickCallback. Each
 * bind sets the title, attaches the click listener to the CardView rather than the whole item
 * view, and picks the card's drawable by matching the name against a fixed set of labels, loading
 * it with the app's generated Glide API.
 */
package com.quadelio.mementomori.adapters.stoicexercises

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.transformers.GlideApp

class StoicExerciseThemeListAdapter(private var themeList:List<String>,
private val itemClickCallback: (String) -> Unit):RecyclerView.Adapter<StoicExerciseThemeListAdapter.ViewHolder>() {

    /**
     * Inner class that holds the three views of one card, looked up once per inflated card;
     * because it is inner, it also keeps a reference to the adapter instance.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        var cvThemeList: CardView = itemView.findViewById(R.id.cv_stoic_exercise_theme_list)
        var tvThemeTitle: TextView = itemView.findViewById(R.id.tv_stoic_exercise_theme_card_1)
        var ivThemeImage: ImageView = itemView.findViewById(R.id.iv_stoic_exercise_theme_card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_stoic_exercise_theme_list_recycler,
            parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val themeListItem = themeList[position]
        holder.tvThemeTitle.text = themeListItem

        //card click callback
        holder.cvThemeList.setOnClickListener {
            // The callback gets the label text itself, so the caller tells themes apart by the
            // same strings that are matched below.
            itemClickCallback.invoke(themeListItem)
        }

        // Matching uses exact, case-sensitive string equality, so a label spelled differently from
        // these six cases loads no image here; renaming a theme label means updating its case here
        // too.
        when (themeListItem) {
            "All exercises" -> {
                GlideApp.with(holder.itemView.context).load(R.drawable.img_flowers_bloom_red_1x1)
                    .into(holder.ivThemeImage)
            }

            "Liked exercises" -> {
                GlideApp.with(holder.itemView.context).load(R.drawable.img_like_ground_1x1)
                    .into(holder.ivThemeImage)
            }

            "Serenity in desire" -> {
                GlideApp.with(holder.itemView.context).load(R.drawable.img_tree_reflection_calm_lake_1x1)
                    .into(holder.ivThemeImage)
            }

            "Purpose in action" -> {
                GlideApp.with(holder.itemView.context).load(R.drawable.img_birds_migrate_sky_1x1)
                    .into(holder.ivThemeImage)
            }

            "Clarity in assent" -> {
                GlideApp.with(holder.itemView.context).load(R.drawable.img_sun_cloud_sky_1x1)
                    .into(holder.ivThemeImage)
            }

            "Random exercise" -> {
                GlideApp.with(holder.itemView.context).load(R.drawable.img_black_dice_1x1)
                    .into(holder.ivThemeImage)
            }

        }

    }

    override fun getItemCount(): Int {

        return themeList.size
    }


}
