/*
 * Builds the two navigation actions that leave the setup screen: one to the time screen and one to
 * the details screen. Both carry the same timeline entry under "currentStory". The private
 * constructor means callers can only use the companion factories. Each factory returns a
 * NavDirections whose actionId picks the graph action and whose arguments getter packs the entry
 * into a Bundle.
 */
package com.quadelio.mementomori.fragments.mystory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

class MyStoryPastSetupFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal entries compare equal and share a hash code.
   */
  private data class ActionMyStoryPastSetupFragmentToMyStoryPastTimeFragment(val
      currentStory: TimelineEntity) : NavDirections {
    override val actionId: Int get() = R.id.action_myStoryPastSetupFragment_to_myStoryPastTimeFragment

    /**
     * A new Bundle is built on every read. Parcelable is preferred over Serializable, and any
     * other type throws UnsupportedOperationException at navigation time.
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

  /**
   * Same packing rules as the time action, but it targets the details action id.
   */
  private data class ActionMyStoryPastSetupFragmentToMyStoryPastDetailsFragment(val
      currentStory: TimelineEntity) : NavDirections {
    override val actionId: Int get() = R.id.action_myStoryPastSetupFragment_to_myStoryPastDetailsFragment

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
     * The return type is NavDirections, so the private action classes stay hidden. The fragment's
     * left button uses this factory, and its right button uses the details factory below.
     */
    fun actionMyStoryPastSetupFragmentToMyStoryPastTimeFragment(currentStory: TimelineEntity):
        NavDirections = ActionMyStoryPastSetupFragmentToMyStoryPastTimeFragment(currentStory)

    fun actionMyStoryPastSetupFragmentToMyStoryPastDetailsFragment(currentStory: TimelineEntity):
        NavDirections = ActionMyStoryPastSetupFragmentToMyStoryPastDetailsFragment(currentStory)
  }
}
