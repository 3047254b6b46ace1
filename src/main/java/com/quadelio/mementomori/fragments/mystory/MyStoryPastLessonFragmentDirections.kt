/*
 * Builds the navigation action from the lesson screen to the details screen, carrying the current
 * story. The private constructor leaves the companion factory as the only way to get one, and it
 * returns the action typed as NavDirections.
 */
package com.quadelio.mementomori.fragments.mystory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

class MyStoryPastLessonFragmentDirections private constructor() {
  private data class ActionMyStoryPastLessonFragmentToMyStoryPastDetailsFragment(
    val currentStory: TimelineEntity
  ) : NavDirections {
    /**
     * navigate throws if the current destination has no action with this id.
     */
    override val actionId: Int get() =
        R.id.action_myStoryPastLessonFragment_to_myStoryPastDetailsFragment

    /**
     * A fresh Bundle is built on every read, using the same Parcelable-then-Serializable choice as
     * the argument holder.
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
    fun actionMyStoryPastLessonFragmentToMyStoryPastDetailsFragment(currentStory: TimelineEntity):
        NavDirections =
        ActionMyStoryPastLessonFragmentToMyStoryPastDetailsFragment(currentStory)
  }
}
