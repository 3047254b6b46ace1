/*
 * Builds the navigation actions that leave the story review screen: one goes to the list with no
 * arguments, and one goes to the edit screen carrying the current story. The constructor is
 * private, so callers reach only the companion's factory methods.
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

class MyStoryPastReviewFragmentDirections private constructor() {
  /**
   * The bundle is rebuilt on every read of arguments. It stores the story under "currentStory" as
   * a Parcelable, or else as a Serializable, and throws if the type is neither.
   */
  private data class ActionMyStoryPastReviewFragmentToMyStoryPastEditFragment(
    val currentStory: TimelineEntity
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_myStoryPastReviewFragment_to_myStoryPastEditFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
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
     * Returns directions with an empty argument set, since the list screen takes no story.
     */
    fun actionMyStoryPastReviewFragmentToMyStoryPastListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myStoryPastReviewFragment_to_myStoryPastListFragment)

    fun actionMyStoryPastReviewFragmentToMyStoryPastEditFragment(currentStory: TimelineEntity):
        NavDirections = ActionMyStoryPastReviewFragmentToMyStoryPastEditFragment(currentStory)
  }
}
