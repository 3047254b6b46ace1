/*
 * Supplies the two navigation requests that leave the review screen. One goes back to the
 * reflections list and carries no arguments; the other goes to the edit screen and carries the
 * current ReflectionsEntity. The argument-free action uses the library's ActionOnlyNavDirections
 * with an empty Bundle. The edit action builds a fresh Bundle each time arguments is read.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

class ReflectionReviewFragmentDirections private constructor() {
  /**
   * Equality comes from the wrapped entity, since this is a data class.
   */
  private data class ActionReflectionReviewFragmentToReflectionEditFragment(
    val currentReflection: ReflectionsEntity
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_reflectionReviewFragment_to_reflectionEditFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is chosen when ReflectionsEntity implements both interfaces. If it implements
        // neither, reading arguments throws.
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
    fun actionReflectionReviewFragmentToReflectionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reflectionReviewFragment_to_reflectionsFragment)

    fun actionReflectionReviewFragmentToReflectionEditFragment(currentReflection: ReflectionsEntity):
        NavDirections = ActionReflectionReviewFragmentToReflectionEditFragment(currentReflection)
  }
}
