/*
 * Shows journal reflections as cards in a RecyclerView and narrows them by a text search over each
 * description. Two lists are kept: reflectionList is the source that searches run over, and
 * reflectionFilterList is what the cards show. setData resets both lists, while the filter only
 * replaces the shown one. Binding turns the stored date string into a day-and-short-month label
 * and shows a like icon. Tapping a card navigates to the review screen with that reflection.
 */
package com.quadelio.mementomori.adapters.journalsearch

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsEntity
import com.quadelio.mementomori.fragments.collections.JournalSearchFragmentDirections

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

private const val TAG = "ReflectionAdapter"

class JournalSearchReflectionAdapter(private var reflectionList: List<ReflectionsEntity>) :
    RecyclerView.Adapter<JournalSearchReflectionViewHolder>(), Filterable {
    /**
     * These are the rows the RecyclerView shows. Positions and the item count come from this list,
     * not from reflectionList.
     */
    private var reflectionFilterList: List<ReflectionsEntity> = emptyList()
    /**
     * getMonthName writes this and onBindViewHolder reads it straight after, so that call must
     * come before the label is built.
     */
    private var monthName: String = ""

    init {
        this.reflectionFilterList = reflectionList
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JournalSearchReflectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_journal_search_recycler, parent, false)
        return JournalSearchReflectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: JournalSearchReflectionViewHolder, position: Int) {
        val item = reflectionFilterList[position]

        val date = item.date

        var localDate: LocalDate
        // The dashed, zero-padded form is tried first, then the slash form with unpadded month and
        // day. A string matching neither makes the second parse throw out of onBindViewHolder.
        try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            localDate = LocalDate.parse(date, formatter)

        } catch (e: Exception) {
            val formatter = DateTimeFormatter.ofPattern("yyyy/M/d")
            localDate = LocalDate.parse(date, formatter)
        }

        // INVISIBLE rather than GONE keeps the icon's space, so cards line up whether liked or
        // not. Any likeFlag other than 1 hides the icon.
        var numForLikeFlag = View.INVISIBLE

        if (item.likeFlag == 1)
            numForLikeFlag = View.VISIBLE

        holder.ivJournalSearchLike.visibility = numForLikeFlag

        val month = localDate.monthValue
        getMonthName(month)
        val day = localDate.dayOfMonth
        // For month 4 and day 5, this yields "5 Apr".
        val displayDate = "${day} ${monthName}"

        // sets these textView from fetched data
        holder.tvJournalSearchDate.text = displayDate
        holder.tvJournalSearchYear.text = item.year
        holder.tvJournalSearchTitle.text = item.title
        holder.tvJournalSearchDetailType.text = "Description of the day"
        holder.tvJournalSearchDetails.text = item.description

        // The tapped reflection itself is passed as the navigation argument to the review screen.
        holder.itemView.setOnClickListener {
            val action =
                JournalSearchFragmentDirections.actionJournalSearchFragmentToReflectionReviewFragment(
                    item
                )
            holder.itemView.findNavController().navigate(action)
        }
    }

    override fun getItemCount(): Int {
        return reflectionFilterList.size
    }

    /**
     * Replaces both the source and the shown list, so a later search runs over this one.
     */
    fun setData(reflection: List<ReflectionsEntity>) {
        this.reflectionList = reflection
        this.reflectionFilterList = reflection
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Both sides are lowercased with Locale.ROOT, so matching ignores case and does not
             * depend on the device language. An empty query restores the full source list.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint.toString()
                val filtered: List<ReflectionsEntity>

                if (charSearch.isEmpty())
                    filtered = reflectionList
                else {
                    val resultList = ArrayList<ReflectionsEntity>()
                    for (item in reflectionList) {
                        if (item.description.lowercase(Locale.ROOT)
                                .contains(charSearch.lowercase(Locale.ROOT))
                        ) {
                            resultList.add(item)
                        }
                    }
                    filtered = resultList
                }
                Log.d(TAG, "List Filtered in adapter")
                val filterResults = FilterResults()

                filterResults.values = filtered

                return filterResults
            }

            /**
             * Runs after performFiltering, swaps in the matches as the shown list, then redraws
             * every row.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                reflectionFilterList = results?.values as ArrayList<ReflectionsEntity>
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Maps 1 to 12 to three-letter English month names and clears the field for any other number.
     */
    private fun getMonthName(month: Int) {
        when (month) {
            1 -> monthName = "Jan"
            2 -> monthName = "Feb"
            3 -> monthName = "Mar"
            4 -> monthName = "Apr"
            5 -> monthName = "May"
            6 -> monthName = "Jun"
            7 -> monthName = "Jul"
            8 -> monthName = "Aug"
            9 -> monthName = "Sep"
            10 -> monthName = "Oct"
            11 -> monthName = "Nov"
            12 -> monthName = "Dec"
            else -> monthName = ""
        }
    }
}
