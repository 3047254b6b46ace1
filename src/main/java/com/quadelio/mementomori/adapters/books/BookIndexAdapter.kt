/*
 * Shows a book's sections as cards and opens the reader for the one tapped. When `saved` is true,
 * each card shows the book title and chapter total, and opens the reader with the flag true.
 * Otherwise each card shows "number. title", read/total chapters and a red dot on the last section
 * opened for that book. That section number is kept in shared preferences under the book title and
 * written on each tap. `setData` swaps the list and redraws every card.
 */
package com.quadelio.mementomori.adapters.books

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.BookIndexPojo
import com.quadelio.mementomori.fragments.muse.BookIndexFragmentDirections

private const val TAG = "BOOKREAD"

class BookIndexAdapter(
    private var sectionList: List<BookIndexPojo>,
    private var saved: Boolean
) : RecyclerView.Adapter<BookIndexViewHolder>() {

    /**
     * Set again on each bind from the item's context, so reading it before the first bind throws.
     */
    lateinit var sharedPref: SharedPreferences

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookIndexViewHolder {
        return BookIndexViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.card_book_index_recycler,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BookIndexViewHolder, position: Int) {
        val currentSection = sectionList[position]

        sharedPref = holder.itemView.context.getSharedPreferences(
            "BOOKS_SECTION_SHARED_PREF",
            Context.MODE_PRIVATE
        )
        // Last section number stored for this book title, or 0 when none is stored yet.
        val zeroCheck = sharedPref.getInt(currentSection.bookTitle, 0)

        if (saved) {
            Log.d(TAG, "Load saved index adapter IS $saved")
            holder.sectionName.text = currentSection.bookTitle
            holder.pageCount.text = currentSection.totalChapters.toString()

            // Saved mode opens the reader with the flag true and stores no last-opened section.
            holder.bookIndexCard.setOnClickListener {
                val action =
                    BookIndexFragmentDirections.actionBookIndexFragmentToBooksReadFragment(
                        currentSection,
                        true
                    )
                holder.itemView.findNavController().navigate(action)
            }
        } else {
            Log.d(TAG, "Load saved index adapter IS $saved")
            // Example: stored value 2 gives the dot to section 2 only. Both branches set
            // visibility because recycled holders keep the state of the card they last showed, and
            // INVISIBLE keeps the dot's space in the layout.
            if (currentSection.sectionNumber == zeroCheck) {
                holder.tvRedDot.visibility = View.VISIBLE
            } else {
                holder.tvRedDot.visibility = View.INVISIBLE
            }

            holder.sectionName.text =
                currentSection.sectionNumber.toString() + ". " + currentSection.sectionTitle
            holder.pageCount.text =
                currentSection.readChapters.toString() + " / " + currentSection.totalChapters.toString()
            holder.bookIndexCard.setOnClickListener {
                val editor = sharedPref.edit()
                // One entry per book title, overwritten on every tap and written in the background
                // by `apply`. The dot moves only when cards are bound again, since nothing here
                // notifies the adapter.
                editor.putInt(currentSection.bookTitle, currentSection.sectionNumber)
                editor.apply()

                val action =
                    BookIndexFragmentDirections.actionBookIndexFragmentToBooksReadFragment(
                        currentSection,
                        false
                    )
                holder.itemView.findNavController().navigate(action)
            }
        }
    }

    override fun getItemCount(): Int {
        return sectionList.size
    }

    fun setData(sections: List<BookIndexPojo>) {
        sectionList = sections
        // Rebinds every card, because the change isn't described item by item.
        notifyDataSetChanged()
    }
}
