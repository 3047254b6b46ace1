/*
 * Builds the two navigation actions that leave the time screen: forward to the setup screen and
 * back to the title screen. Each action carries the story under "currentStory". With the private
 * constructor and private action classes, callers can only get NavDirections from the companion's
 * factory functions, and the fragment's arrow buttons use them this way. Each arguments getter
 * uses the same choice as the args class, Parcelable first and then Serializable.
 */
package com.quadelio.mementomori.fragments.mystory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

class MyStoryPastTimeFragmentDirections private constructor() {
  private data class ActionMyStoryPastTimeFragmentToMyStoryPastSetupFragment(
    val currentStory: TimelineEntity
  ) : NavDirections {
    /**
     * NavController looks up this id in the navigation graph to find the destination.
     */
    override val actionId: Int get() = R.id.action_myStoryPastTimeFragment_to_myStoryPastSetupFragment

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

  /**
   * Identical to the setup action apart from its actionId.
   */
  private data class ActionMyStoryPastTimeFragmentToMyStoryPastTitleFragment(
    val currentStory: TimelineEntity
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_myStoryPastTimeFragment_to_myStoryPastTitleFragment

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
     * The return type is NavDirections, which keeps the concrete private class hidden from
     * callers.
     */
    fun actionMyStoryPastTimeFragmentToMyStoryPastSetupFragment(currentStory: TimelineEntity):
        NavDirections = ActionMyStoryPastTimeFragmentToMyStoryPastSetupFragment(currentStory)

    fun actionMyStoryPastTimeFragmentToMyStoryPastTitleFragment(currentStory: TimelineEntity):
        NavDirections = ActionMyStoryPastTimeFragmentToMyStoryPastTitleFragment(currentStory)
  }
}
