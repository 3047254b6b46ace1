/*
 * Builds the navigation actions that leave the past-story edit screen: one to the list with no
 * arguments, and one to the review screen carrying the current TimelineEntity. The review action
 * stores the story under the key "currentStory", so the review screen must read that same key. The
 * private constructor means actions are only obtained through the companion factories.
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

class MyStoryPastEditFragmentDirections private constructor() {
    /**
     * Private so that callers only see it as NavDirections returned by the factory below.
     */
    private data class ActionMyStoryPastEditFragmentToMyStoryPastReviewFragment(
        val currentStory: TimelineEntity
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_myStoryPastEditFragment_to_myStoryPastReviewFragment

        /**
         * Recomputed on each read, so every access returns a new Bundle.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
                result.putParcelable("currentStory", this.currentStory as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
                result.putSerializable("currentStory", this.currentStory as Serializable)
            } else {
                throw UnsupportedOperationException(TimelineEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries an empty argument Bundle, so the list screen receives no
         * story.
         */
        fun actionMyStoryPastEditFragmentToMyStoryPastListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myStoryPastEditFragment_to_myStoryPastListFragment)

        fun actionMyStoryPastEditFragmentToMyStoryPastReviewFragment(currentStory: TimelineEntity):
                NavDirections = ActionMyStoryPastEditFragmentToMyStoryPastReviewFragment(currentStory)
    }
}
