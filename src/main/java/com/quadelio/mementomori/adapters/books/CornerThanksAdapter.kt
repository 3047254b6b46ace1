/*
 * Lists credit cards, each with a title, subtitle and text. Tapping the card whose title matches
 * one fixed string opens a fixed web page in whatever app handles it. Every other card gets no
 * click listener. `setData` replaces the list and redraws all cards.
 */
package com.quadelio.mementomori.adapters.books

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.CornerThanksPojo

private const val TAG = "BOOKREAD"

class CornerThanksAdapter(
    private var thanksList: List<CornerThanksPojo>
) : RecyclerView.Adapter<CornerThanksViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CornerThanksViewHolder {
        return CornerThanksViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.card_corner_thanks_credits,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CornerThanksViewHolder, position: Int) {
        val currentSection = thanksList[position]
        // Safe calls skip any field the holder has as null.
        holder.thanksTitle?.text = currentSection.thanksTitle
        holder.thanksSubTitle?.text = currentSection.thanksSubTitle
        holder.thanksText?.text = currentSection.thanksText

        // The exact title string is compared, so changing that title breaks the link.
        if (currentSection.thanksTitle == "Love & Desire") {
            holder.itemView.setOnClickListener {
                val sendIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.instagram.com/sample.artist/")
                }
                // Starts from the item's context. `startActivity` throws if no app on the device
                // can open the link.
                holder.itemView.context.startActivity(sendIntent)
            }
        } else {
            // The listener is cleared because a recycled holder may still carry the link listener
            // from a card it showed before.
            holder.itemView.setOnClickListener(null)
        }

    }

    override fun getItemCount(): Int {
        return thanksList.size
    }

    fun setData(thanks: List<CornerThanksPojo>) {
        thanksList = thanks
        // Rebinds every card after the list is swapped.
        notifyDataSetChanged()
    }
}
