/*
 * Holds the card and two text views of a quote row, looked up once per holder so binding code can
 * set them without repeated lookups.
 */
package com.quadelio.mementomori.adapters

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var quoteCard = itemView.findViewById<CardView>(R.id.quotecard)
    var quoteMind = itemView.findViewById<TextView>(R.id.tv_quotecard_mind)
    var quoteQuote = itemView.findViewById<TextView>(R.id.tv_quotecard_quote)

}
