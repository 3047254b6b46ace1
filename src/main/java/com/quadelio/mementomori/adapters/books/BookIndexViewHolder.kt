/*
 * Keeps one index card's views, found once when the card is inflated, so each bind only sets text,
 * visibility and the click listener. `tvRedDot` marks the section last opened.
 */
package com.quadelio.mementomori.adapters.books

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class BookIndexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var bookIndexCard = itemView.findViewById<CardView>(R.id.book_index_card)
    var sectionName = itemView.findViewById<TextView>(R.id.tv_book_index_card_section_name)
    var pageCount = itemView.findViewById<TextView>(R.id.tv_book_index_card_section_count)
    val tvRedDot = itemView.findViewById<TextView>(R.id.tv_book_index_card_red)
}
