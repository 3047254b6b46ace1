/*
 * Builds the navigation directions used to leave the past-story list screen. Each companion
 * factory returns a NavDirections whose actionId names the navigation action and whose arguments
 * Bundle carries what the target screen reads. The review action stores a TimelineEntity as
 * Parcelable or Serializable, chosen at runtime, and the journal-search action stores a String.
 * The collections action is an ActionOnlyNavDirections, so it carries no arguments.
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

/**
 * The constructor is private, so callers use only the companion factory methods.
 */
class MyStoryPastListFragmentDirections private constructor() {
  private data class ActionMyStoryPastListFragmentToMyStoryPastReviewFragment(
    val currentStory: TimelineEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_myStoryPastListFragment_to_myStoryPastReviewFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type check runs on every read of arguments. Parcelable is tried first, so a type
        // implementing both is stored as Parcelable. If TimelineEntity implements neither, reading
        // arguments throws.
        if (Parcelable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
          // The key "currentStory" must match the argument name the review screen reads.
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

  private data class ActionMyStoryPastListFragmentToJournalSearchFragment(
    val currentJournal: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_myStoryPastListFragment_to_journalSearchFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "currentJournal" must match the argument name declared for the search screen.
        result.putString("currentJournal", this.currentJournal)
        return result
      }
  }

  companion object {
    fun actionMyStoryPastListFragmentToMyStoryPastReviewFragment(currentStory: TimelineEntity):
        NavDirections = ActionMyStoryPastListFragmentToMyStoryPastReviewFragment(currentStory)

    fun actionMyStoryPastListFragmentToCollectionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myStoryPastListFragment_to_collectionsFragment)

    fun actionMyStoryPastListFragmentToJournalSearchFragment(currentJournal: String): NavDirections
        = ActionMyStoryPastListFragmentToJournalSearchFragment(currentJournal)
  }
}
