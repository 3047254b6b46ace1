/*
 * Holds one option card's title TextView, found once at creation so binding only has to assign
 * text.
 */
package com.quadelio.mementomori.adapters.reflection

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class ReflectionReviewMenuViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)  {
    var tvMementoType: TextView = itemView.findViewById(R.id.tv_stoic_exercise_list_card_title)
}
