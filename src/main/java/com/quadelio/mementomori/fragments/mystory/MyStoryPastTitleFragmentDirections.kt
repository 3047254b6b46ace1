/*
 * Builds the navigation action from the title screen to the time screen. The action carries the
 * current story. Callers get it only through the companion function, as a NavDirections whose
 * arguments bundle stores the story under "currentStory".
 */
package com.quadelio.mementomori.fragments.mystory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion function as the only way to build the action.
 */
class MyStoryPastTitleFragmentDirections private constructor() {
  private data class ActionMyStoryPastTitleFragmentToMyStoryPastTimeFragment(
    val currentStory: TimelineEntity
  ) : NavDirections {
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

    override val actionId: Int get() = R.id.action_myStoryPastTitleFragment_to_myStoryPastTimeFragment
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers never see the private data class.
     */
    fun actionMyStoryPastTitleFragmentToMyStoryPastTimeFragment(currentStory: TimelineEntity):
        NavDirections = ActionMyStoryPastTitleFragmentToMyStoryPastTimeFragment(currentStory)
  }
}
