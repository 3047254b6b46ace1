/*
 * Displays saved quote reflections as cards and opens the review screen for a tapped one. The list
 * changes only through setData. setData diffs the old list against the new one with
 * QuoteReflectionDiffUtil and dispatches only the resulting inserts, removals and changes.
 */
package com.quadelio.mementomori.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuoteReflectionEntity
import com.quadelio.mementomori.fragments.collections.QuoteReflectionListFragmentDirections

class QuoteReflectionAdapterLocal : RecyclerView.Adapter<QuoteReflectionViewHolder>() {
    var quoteList = emptyList<QuoteReflectionEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteReflectionViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.card_quote_reflection_recycler, parent, false)
        return QuoteReflectionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return quoteList.size
    }

    override fun onBindViewHolder(holder: QuoteReflectionViewHolder, position: Int) {
        val currentItem = quoteList[position]

        holder.quoteDate.text = currentItem.date
        holder.quoteQuote.text = currentItem.quote
        // Example: a name "X" is shown as "- X".
        holder.quoteMind.text = "- ".plus(currentItem.name)
        holder.quoteReflection.text = currentItem.quoteReflection

        // Only a likeFlag of exactly 1 shows the icon; INVISIBLE keeps its space so the card
        // layout does not shift.
        if (currentItem.likeFlag == 1) {
            holder.ivQuoteReflectionLike.visibility = View.VISIBLE
        } else {
            holder.ivQuoteReflectionLike.visibility = View.INVISIBLE
        }

        holder.itemView.setOnClickListener {
            val directions = QuoteReflectionListFragmentDirections.actionQuoteReflectionListFragmentToQuoteReflectionReviewFragment(currentItem)
            holder.itemView.findNavController().navigate(directions)
        }
    }

    fun setData(quotes: List<QuoteReflectionEntity>) {
        // The diff is computed against the current list before it is replaced; swapping first
        // would compare the new list with itself and dispatch no changes.
        val quoteDiffUtil = QuoteReflectionDiffUtil(this.quoteList, quotes)
        val quoteDiffUtilResult = DiffUtil.calculateDiff(quoteDiffUtil)
        // The list must be updated before dispatch, because the dispatched notifications rebind
        // rows from quoteList.
        this.quoteList = quotes
        quoteDiffUtilResult.dispatchUpdatesTo(this)
    }
}
