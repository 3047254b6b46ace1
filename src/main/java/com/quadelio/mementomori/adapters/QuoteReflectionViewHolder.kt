/*
 * Looks up a list item's date, quote, mind and reflection text views and its like icon once, when
 * the holder is built, so that binding can reuse them.
 */
package com.quadelio.mementomori.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class QuoteReflectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    var quoteDate = itemView.findViewById<TextView>(R.id.tv_quote_reflection_date)
    var quoteQuote = itemView.findViewById<TextView>(R.id.tv_quote_reflection_quote)
    var quoteMind = itemView.findViewById<TextView>(R.id.tv_quote_reflection_mind)
    var quoteReflection = itemView.findViewById<TextView>(R.id.tv_quote_reflection_description)
    /**
     * Declared non-null, so building the holder throws if the item layout lacks this id.
     */
    var ivQuoteReflectionLike: ImageView = itemView.findViewById(R.id.iv_quote_reflection_recycler_card_like)

}
