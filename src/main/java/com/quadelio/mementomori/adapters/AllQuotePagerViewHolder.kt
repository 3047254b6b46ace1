/*
 * Holds the views of one quote page, looked up once when the holder is built. AllQuoteAdapter then
 * fills in the text, the portrait and the two buttons on each bind without further lookups.
 */
package com.quadelio.mementomori.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R

class AllQuotePagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup is assigned to a non-null type, so a missing id fails when the holder is built.
     */
    var tvQuoteSlider: TextView = itemView.findViewById(R.id.tv_quote_slider_item)
    var tvQuoteSliderName: TextView = itemView.findViewById(R.id.tv_quote_slider_name)
    var ivQuoteSlider: ImageView = itemView.findViewById(R.id.iv_quote_slider_mind)
    var btnSave: FloatingActionButton = itemView.findViewById(R.id.btn_save_random_quote)
    var btnShare: FloatingActionButton = itemView.findViewById(R.id.btn_share_random_quote)
}
