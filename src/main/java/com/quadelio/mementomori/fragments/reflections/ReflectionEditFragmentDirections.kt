/*
 * Builds the navigation requests that leave the reflection edit screen. One only names the action
 * back to the reflections list. The other carries the reflection being edited to the review
 * screen. That reflection is written into the argument bundle only when the destination reads
 * arguments, under the key "currentReflection".
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

class ReflectionEditFragmentDirections private constructor() {
  private data class ActionReflectionEditFragmentToReflectionReviewFragment(
    val currentReflection: ReflectionsEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_reflectionEditFragment_to_reflectionReviewFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored as a
        // Parcelable. A type that implements neither fails here, when the arguments are read, not
        // when the directions object is built.
        if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
          result.putParcelable("currentReflection", this.currentReflection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
          result.putSerializable("currentReflection", this.currentReflection as Serializable)
        } else {
          throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionReflectionEditFragmentToReflectionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reflectionEditFragment_to_reflectionsFragment)

    public
        fun actionReflectionEditFragmentToReflectionReviewFragment(currentReflection: ReflectionsEntity):
        NavDirections =
        ActionReflectionEditFragmentToReflectionReviewFragment(currentReflection)
  }
}
