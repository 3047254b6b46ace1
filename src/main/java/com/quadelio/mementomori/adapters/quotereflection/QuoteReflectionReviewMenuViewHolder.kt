/*
 * Keeps the title TextView of one option card, looked up once when the holder is built and reused
 * on every bind.
 */
package com.quadelio.mementomori.adapters.quotereflection

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class QuoteReflectionReviewMenuViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)  {
    var tvMementoType: TextView = itemView.findViewById(R.id.tv_stoic_exercise_list_card_title)
}
