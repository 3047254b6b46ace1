/*
 * Holds the title, subtitle and body text views of a thanks card, looked up once by id when the
 * holder is created; each field is nullable.
 */
package com.quadelio.mementomori.adapters.books

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quadelio.mementomori.R

class CornerThanksViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var thanksTitle: TextView? = itemView.findViewById(R.id.tv_thanks_card_title)
    var thanksSubTitle: TextView? = itemView.findViewById(R.id.tv_thanks_card_subtitle)
    var thanksText: TextView? = itemView.findViewById(R.id.tv_thanks_card_text)
}
