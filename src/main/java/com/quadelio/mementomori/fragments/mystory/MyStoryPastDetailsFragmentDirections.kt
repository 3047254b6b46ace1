/*
 * Builds the two navigation actions that leave the details screen, each pairing a destination
 * action id with a bundle that carries the story. Callers only see the companion factory
 * functions, which hide the private action classes behind NavDirections, and the outer class
 * cannot be instantiated. The navigation controller reads actionId and arguments when navigate is
 * called.
 */
package com.quadelio.mementomori.fragments.mystory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

class MyStoryPastDetailsFragmentDirections private constructor() {
  private data class ActionMyStoryPastDetailsFragmentToMyStoryPastSetupFragment(
    val currentStory: TimelineEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_myStoryPastDetailsFragment_to_myStoryPastSetupFragment

    /**
     * Recomputed on every read, returning a fresh Bundle under the same currentStory key that
     * MyStoryPastDetailsFragmentArgs uses. The branch is chosen by which interface TimelineEntity
     * implements.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
          result.putParcelable("currentStory", this.currentStory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
          result.putSerializable("currentStory", this.currentStory as Serializable)
        } else {
          throw UnsupportedOperationException(TimelineEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same shape as the setup action but with a different action id. Because it is a data class, two
   * instances compare equal when their stories are equal.
   */
  private data class ActionMyStoryPastDetailsFragmentToMyStoryPastLessonFragment2(
    val currentStory: TimelineEntity
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_myStoryPastDetailsFragment_to_myStoryPastLessonFragment2

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
          result.putParcelable("currentStory", this.currentStory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
          result.putSerializable("currentStory", this.currentStory as Serializable)
        } else {
          throw UnsupportedOperationException(TimelineEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionMyStoryPastDetailsFragmentToMyStoryPastSetupFragment(currentStory: TimelineEntity):
        NavDirections = ActionMyStoryPastDetailsFragmentToMyStoryPastSetupFragment(currentStory)

    /**
     * Used by the right button in the fragment; the left button uses the setup factory above.
     */
    fun actionMyStoryPastDetailsFragmentToMyStoryPastLessonFragment2(currentStory: TimelineEntity):
        NavDirections = ActionMyStoryPastDetailsFragmentToMyStoryPastLessonFragment2(currentStory)
  }
}
