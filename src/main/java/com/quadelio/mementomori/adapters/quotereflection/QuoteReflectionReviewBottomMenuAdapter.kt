/*
 * Presents quote reflection review options as tappable cards in a RecyclerView and passes the
 * chosen string to the caller's callback. Holders are created from the shared exercise list card
 * layout, each bind writes the option text into the title, and getItemCount follows the size of
 * the list given at construction.
 */
package com.quadelio.mementomori.adapters.quotereflection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class QuoteReflectionReviewBottomMenuAdapter(private var quoteReflectionReviewOptionsList:List<String>,
private val itemClickCallbackOptionSelected: (String) -> Unit ):RecyclerView.Adapter<QuoteReflectionReviewMenuViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteReflectionReviewMenuViewHolder {
        //inflate the layout to ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        val viewOptionsListAdapter = inflater.inflate(R.layout.card_stoic_exercise_list_recycler, parent, false)
        return QuoteReflectionReviewMenuViewHolder(viewOptionsListAdapter)
    }

    override fun onBindViewHolder(holder: QuoteReflectionReviewMenuViewHolder, position: Int) {
        //set the data in the ViewHolder

        val exerciseList:String = quoteReflectionReviewOptionsList[position]

        holder.tvMementoType.text = exerciseList

        // Each bind replaces the row's listener, so the callback always gets the string currently
        // shown on that card, even after recycling.
        holder.itemView.setOnClickListener {
            itemClickCallbackOptionSelected.invoke(exerciseList)
        }

    }

    override fun getItemCount(): Int {
        //return list count
        return quoteReflectionReviewOptionsList.size
    }
}
