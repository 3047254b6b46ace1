/*
 * Looks up each view of a journal search card once, when the holder is created. The adapter's
 * onBindViewHolder can then set the date, year, title, detail type, details and like-icon
 * visibility directly. The fields are non-null, so the inflated layout must contain every one of
 * these ids.
 */
package com.quadelio.mementomori.adapters.journalsearch

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quadelio.mementomori.R

class JournalSearchMyStoryViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvJournalSearchDate: TextView = itemView.findViewById(R.id.tv_journal_search_card_date)
    var tvJournalSearchYear: TextView = itemView.findViewById(R.id.tv_journal_search_card_year)
    var tvJournalSearchTitle: TextView = itemView.findViewById(R.id.tv_journal_search_card_title)
    var tvJournalSearchDetailType: TextView = itemView.findViewById(R.id.tv_journal_search_card_detail_type)
    var tvJournalSearchDetails: TextView = itemView.findViewById(R.id.tv_journal_search_card_details)
    var ivJournalSearchLike: ImageView = itemView.findViewById(R.id.iv_journal_search_card_like)
}
