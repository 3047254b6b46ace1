/*
 * Lists past stories in a RecyclerView with each entry's date, title and details, and shows a like
 * icon only when likeFlag is 1. setData diffs the incoming list against storyList with
 * TimelineDiffUtil and dispatches only the changed rows. Tapping a card opens the story review
 * screen and passes the tapped entry as the navigation argument.
 */
package com.quadelio.mementomori.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.TimelineEntity
import com.quadelio.mementomori.fragments.collections.MyStoryPastListFragmentDirections

class TimelineAdapterLocal : RecyclerView.Adapter<TimelineAdapterLocal.StoryViewHolder>(){

    /**
     * Empty until setData runs, so the list shows no rows at first.
     */
    var storyList = emptyList<TimelineEntity>()

    class StoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var storyCard: CardView
        var tvTimelineCardDate: TextView
        var tvTimelineCardDetails: TextView
        var tvTimelineCardTitle: TextView
        var ivTimelineCardLike:ImageView

        init {
            storyCard=itemView.findViewById(R.id.storyCard)
            tvTimelineCardDate = itemView.findViewById(R.id.tv_timeline_card_date)
            tvTimelineCardDetails = itemView.findViewById(R.id.tv_timeline_card_details)
            tvTimelineCardTitle = itemView.findViewById(R.id.tv_timeline_card_title)
            ivTimelineCardLike = itemView.findViewById(R.id.iv_timeline_recycler_card_like)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val layoutInflater=LayoutInflater.from(parent.context)
        val v=layoutInflater.inflate(R.layout.card_timeline_recycler,parent,false)
        return StoryViewHolder(v)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {

        val currentItem = storyList[position]

        holder.tvTimelineCardDate.text = currentItem.date
        holder.tvTimelineCardTitle.text = currentItem.title
        holder.tvTimelineCardDetails.text = currentItem.details
        // Any likeFlag other than 1 hides the icon. INVISIBLE keeps the icon's space, so the
        // card's layout does not shift between liked and unliked entries.
        if(currentItem.likeFlag==1)
            holder.ivTimelineCardLike.visibility=View.VISIBLE
        else
            holder.ivTimelineCardLike.visibility=View.INVISIBLE

        // This is set on every bind because holders are recycled, and the lambda captures this
        // position's entry so the tapped story is the one passed.
        holder.storyCard.setOnClickListener {

            val action=MyStoryPastListFragmentDirections.actionMyStoryPastListFragmentToMyStoryPastReviewFragment(currentItem)
            holder.itemView.findNavController().navigate(action)
        }

    }

    override fun getItemCount(): Int {
        return storyList.size
    }

    fun setData(story: List<TimelineEntity>) {
        val storyDiffUtil =
            TimelineDiffUtil(
                storyList,
                story
            )
        // The diff is computed against the old storyList first. The new list is swapped in before
        // dispatch so rebound rows read it.
        val diffUtilResult = DiffUtil.calculateDiff(storyDiffUtil)
        storyList = story
        diffUtilResult.dispatchUpdatesTo(this)
    }

}
