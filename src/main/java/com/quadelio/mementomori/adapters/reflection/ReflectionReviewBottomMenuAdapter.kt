/*
 * Lists reflection review options as cards in a RecyclerView and hands the tapped option string to
 * itemClickCallbackOptionSelected. A card is inflated per holder, onBindViewHolder fills the title
 * from the list at that position, and getItemCount returns the list size, so an empty list shows
 * no cards.
 */
package com.quadelio.mementomori.adapters.reflection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class ReflectionReviewBottomMenuAdapter(private var quoteReflectionReviewOptionsList:List<String>,
private val itemClickCallbackOptionSelected: (String) -> Unit ):RecyclerView.Adapter<ReflectionReviewMenuViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReflectionReviewMenuViewHolder {
        //inflate the layout to ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        val viewOptionsListAdapter = inflater.inflate(R.layout.card_stoic_exercise_list_recycler, parent, false)
        return ReflectionReviewMenuViewHolder(viewOptionsListAdapter)
    }

    override fun onBindViewHolder(holder: ReflectionReviewMenuViewHolder, position: Int) {
        //set the data in the ViewHolder

        val exerciseList:String = quoteReflectionReviewOptionsList[position]

        holder.tvMementoType.text = exerciseList

        // Setting the listener on bind, not on create, ties it to the string for this position
        // instead of the holder's first position.
        holder.itemView.setOnClickListener {
            itemClickCallbackOptionSelected.invoke(exerciseList)
        }

    }

    override fun getItemCount(): Int {
        //return list count
        return quoteReflectionReviewOptionsList.size
    }
}
