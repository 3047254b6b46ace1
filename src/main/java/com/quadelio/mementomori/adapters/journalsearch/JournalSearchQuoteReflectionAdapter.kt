/*
 * Shows stored quote reflections as search-result cards and narrows them by a typed query.
 * quoteReflectionList is the full source and filteredList is what the RecyclerView shows. The
 * Filter computes a subset from the source, and publishResults installs it and redraws. setData
 * replaces both lists, which also drops any active filter. Binding parses the stored date with one
 * of two patterns and fills the same card fields on either path. It reads monthName right after
 * getMonthName sets it, and a tap opens the quote reflection review screen for that item.
 */
package com.quadelio.mementomori.adapters.journalsearch

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuoteReflectionEntity
import com.quadelio.mementomori.fragments.collections.JournalSearchFragmentDirections

import java.time.LocalDate
import java.time.format.DateTimeFormatter

private const val TAG = "ReflectionAdapter"

class JournalSearchQuoteReflectionAdapter (private var quoteReflectionList: List<QuoteReflectionEntity>) : RecyclerView.Adapter<JournalSearchQuoteReflectionViewHolder>(),
    Filterable {
    /**
     * getItemCount and onBindViewHolder read only this list. It starts as the full source, so all
     * items show before any search.
     */
    private var filteredList: List<QuoteReflectionEntity> = emptyList()
    private var monthName: String = ""

    init {
        filteredList = quoteReflectionList
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint.toString()
                // An empty query gives back the whole source list. Otherwise items are kept when
                // their reflection text contains the query, ignoring case, so "Calm" matches
                // "calmer today".
                val filtered = if (charSearch.isEmpty()) {
                    quoteReflectionList
                } else {
                    val resultList = quoteReflectionList.filter { it.quoteReflection.lowercase().contains(charSearch.lowercase()) }
                    resultList
                }

                Log.d(TAG, "List Filtered in adapter")

                return FilterResults().apply {
                    values = filtered
                }
            }

            @SuppressLint("NotifyDatasetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Filter calls this on the UI thread with the list that performFiltering returned.
                // Replacing filteredList and redrawing makes the new subset visible.
                filteredList = results?.values as ArrayList<QuoteReflectionEntity>
                notifyDataSetChanged()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JournalSearchQuoteReflectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_journal_search_recycler, parent, false)
        return JournalSearchQuoteReflectionViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: JournalSearchQuoteReflectionViewHolder, position: Int) {
        val currentItem = filteredList[position]
        val date: String = currentItem.date

        // The padded ISO pattern is tried first. If it throws, the catch block reads the slashed,
        // unpadded pattern, binds the whole card itself and returns, so the code after the try
        // only runs after a successful first parse.
        val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // The return at the end of the catch block is what lets the compiler treat inputDate as
        // definitely assigned in the code after the try.
        val inputDate: LocalDate
        try {
            inputDate = LocalDate.parse(date, outputFormatter)
        }catch (e: Exception) {
            val outputFormatter = DateTimeFormatter.ofPattern("yyyy/M/d")
            val inputDate = LocalDate.parse(date, outputFormatter)
            holder.ivJournalSearchLike.visibility = if (currentItem.likeFlag == 1) View.VISIBLE else View.INVISIBLE
            val month = inputDate.monthValue
            // getMonthName writes monthName, which the next lines read. For example, day 7 of
            // month 3 becomes "7 Mar".
            getMonthName(month)
            val day = inputDate.dayOfMonth
            val dayMonthDateString = "$day $monthName"
            holder.tvJournalSearchDate.text = dayMonthDateString
            // The year label comes from the stored year field, not from the parsed date.
            holder.tvJournalSearchYear.text = currentItem.year
            holder.tvJournalSearchTitle.text = currentItem.quote
            holder.tvJournalSearchDetailType.text = "Quote reflection"
            holder.tvJournalSearchDetails.text = currentItem.quoteReflection
            // The click action passes the bound entity into the navigation arguments of the review
            // screen.
            holder.itemView.setOnClickListener {
                val actionGoToQuoteReflectionReview = JournalSearchFragmentDirections.actionJournalSearchFragmentToQuoteReflectionReviewFragment(currentItem)
                holder.itemView.findNavController().navigate(actionGoToQuoteReflectionReview)
            }
            return
        }
        // This path repeats the catch block's binding step for step, but uses the date parsed by
        // the first pattern.
        holder.ivJournalSearchLike.visibility = if (currentItem.likeFlag == 1) View.VISIBLE else View.INVISIBLE
        val month = inputDate.monthValue
        getMonthName(month)
        val day = inputDate.dayOfMonth
        val dayMonthDateString = "$day $monthName"
        holder.tvJournalSearchDate.text = dayMonthDateString
        holder.tvJournalSearchYear.text = currentItem.year
        holder.tvJournalSearchTitle.text = currentItem.quote
        holder.tvJournalSearchDetailType.text = "Quote reflection"
        holder.tvJournalSearchDetails.text = currentItem.quoteReflection
        holder.itemView.setOnClickListener {
            val actionGoToQuoteReflectionReview = JournalSearchFragmentDirections.actionJournalSearchFragmentToQuoteReflectionReviewFragment(currentItem)
            holder.itemView.findNavController().navigate(actionGoToQuoteReflectionReview)
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    /**
     * Both lists point to the new data, so any earlier search result is discarded and every row
     * redraws.
     */
    @SuppressLint("NotifyDatasetChanged")
    fun setData(reflection: List<QuoteReflectionEntity>) {
        this.quoteReflectionList = reflection
        this.filteredList = reflection
        notifyDataSetChanged()
    }

    /**
     * Month numbers 1 to 12 map to three-letter English abbreviations, and any other value sets
     * monthName to an empty string.
     */
    private fun getMonthName(month: Int) {
        monthName = when(month) {
            1 -> "Jan"
            2 -> "Feb"
            3 -> "Mar"
            4 -> "Apr"
            5 -> "May"
            6 -> "Jun"
            7 -> "Jul"
            8 -> "Aug"
            9 -> "Sep"
            10 -> "Oct"
            11 -> "Nov"
            12 -> "Dec"
            else -> ""
        }
    }
}
