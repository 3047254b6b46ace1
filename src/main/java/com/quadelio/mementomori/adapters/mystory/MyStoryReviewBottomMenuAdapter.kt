/*
 * Shows a list of option strings as cards in a RecyclerView and reports which one the user taps.
 * onCreateViewHolder inflates one card per holder, onBindViewHolder copies the string at that
 * position into the card title and attaches the tap handler, and getItemCount sets the range of
 * positions RecyclerView asks for.
 */
package com.quadelio.mementomori.adapters.mystory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class MyStoryReviewBottomMenuAdapter(private var quoteReflectionReviewOptionsList:List<String>,
private val itemClickCallbackOptionSelected: (String) -> Unit ):RecyclerView.Adapter<MyStoryReviewMenuViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyStoryReviewMenuViewHolder {
        //inflate the layout to ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        val viewOptionsListAdapter = inflater.inflate(R.layout.card_stoic_exercise_list_recycler, parent, false)
        return MyStoryReviewMenuViewHolder(viewOptionsListAdapter)
    }

    override fun onBindViewHolder(holder: MyStoryReviewMenuViewHolder, position: Int) {
        //set the data in the ViewHolder

        val exerciseList:String = quoteReflectionReviewOptionsList[position]

        holder.tvMementoType.text = exerciseList

        // The listener captures this row's string, so a recycled holder that is rebound to another
        // position gets a fresh listener and reports the new string.
        holder.itemView.setOnClickListener {
            itemClickCallbackOptionSelected.invoke(exerciseList)
        }

    }

    override fun getItemCount(): Int {
        //return list count
        return quoteReflectionReviewOptionsList.size
    }
}
