/*
 * Caches the card's title TextView, found once per inflated card, so each bind sets text without
 * another findViewById.
 */
package com.quadelio.mementomori.adapters.mystory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class MyStoryReviewMenuViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)  {
    var tvMementoType: TextView = itemView.findViewById(R.id.tv_stoic_exercise_list_card_title)
}
