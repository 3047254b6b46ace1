/*
 * Shows stored timeline stories as search-result cards and narrows them by a typed query.
 * myStoryList is the full source and filteredList is what the RecyclerView shows. The Filter
 * builds a subset from the source and publishResults swaps it in, while setData replaces both
 * lists and drops any active filter. Binding parses each story's date into a "day month" label and
 * year, using the monthName field that getMonthName fills just before it is read. Tapping a card
 * passes that story to the past-review screen.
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
import com.quadelio.mementomori.data.TimelineEntity
import com.quadelio.mementomori.fragments.collections.JournalSearchFragmentDirections

import java.time.LocalDate
import java.time.format.DateTimeFormatter

private const val TAG = "ReflectionAdapter"

class JournalSearchMyStoryAdapter (private var myStoryList: List<TimelineEntity>) : RecyclerView.Adapter<JournalSearchMyStoryViewHolder>(), Filterable{
    /**
     * This is the list that getItemCount and onBindViewHolder read. It starts as the full list, so
     * every item shows before any search runs.
     */
    private var filteredList: List<TimelineEntity> = emptyList()
    private var monthName: String = ""

    init {
        filteredList = myStoryList
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint.toString()
                // An empty query restores the whole source list. Otherwise the match is a
                // case-insensitive substring test on details, so "Rain" matches "rainy walk".
                val filtered = if (charSearch.isEmpty()) {
                    myStoryList
                } else {
                    val resultList = myStoryList.filter { it.details.lowercase().contains(charSearch.lowercase()) }
                    resultList
                }

                Log.d(TAG, "List Filtered in adapter")

                return FilterResults().apply {
                    values = filtered
                }
            }

            @SuppressLint("NotifyDatasetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Filter delivers results here on the UI thread after performFiltering has run on
                // a worker thread. Every row is then redrawn from the new list.
                filteredList = results?.values as ArrayList<TimelineEntity>
                notifyDataSetChanged()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JournalSearchMyStoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_journal_search_recycler, parent, false)
        return JournalSearchMyStoryViewHolder(view)
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onBindViewHolder(holder: JournalSearchMyStoryViewHolder, position: Int) {
        val currentItem = filteredList[position]
        val date: String = currentItem.date
        val year: String = currentItem.year
        // When the date is empty, the date and year views are not touched for this row.
        if (currentItem.date.isNotEmpty()) {
            val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // The ISO pattern with padded fields is tried first; a slashed, unpadded value fails
            // it and is read by the second pattern. For example, day 7 of month 3 ends up shown as
            // "7 Mar".
            val inputDate: LocalDate = try {
                LocalDate.parse(date, outputFormatter)
            }catch (e: Exception) {
                val outputFormatter = DateTimeFormatter.ofPattern("yyyy/M/d")
                LocalDate.parse(date, outputFormatter)
            }
            val month = inputDate.monthValue
            // getMonthName sets monthName as a side effect, so it must run before monthName is
            // read below.
            getMonthName(month)
            val day = inputDate.dayOfMonth
            val dayDateString = "$day "
            val year = inputDate.year
            val yearString = "$year"
            holder.tvJournalSearchDate.text = "$dayDateString$monthName"
            holder.tvJournalSearchYear.text = yearString
        }

        // INVISIBLE hides the like icon but keeps its space, so the card layout does not shift
        // between liked and unliked items.
        holder.ivJournalSearchLike.visibility = if (currentItem.likeFlag == 1) View.VISIBLE else View.INVISIBLE
        holder.tvJournalSearchTitle.text = currentItem.title
        holder.tvJournalSearchDetailType.text = "Story details"
        holder.tvJournalSearchDetails.text = currentItem.details

        // The navigation action carries the bound entity itself as its argument.
        holder.itemView.setOnClickListener {
            val actionGoToStoryReview = JournalSearchFragmentDirections.actionJournalSearchFragmentToMyStoryPastReviewFragment(currentItem)
            holder.itemView.findNavController().navigate(actionGoToStoryReview)
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    /**
     * Resetting filteredList together with the source clears any earlier search result, so the
     * full new list shows until the next filter call.
     */
    @SuppressLint("NotifyDatasetChanged")
    fun setData(newStoryList: List<TimelineEntity>) {
        myStoryList = newStoryList
        filteredList = newStoryList
        notifyDataSetChanged()
    }

    /**
     * Months 1 to 12 map to three-letter English abbreviations, and any other value gives an empty
     * string.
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
