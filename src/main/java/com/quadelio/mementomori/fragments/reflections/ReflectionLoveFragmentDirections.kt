/*
 * Builds the navigation requests that leave the love screen for either the title screen or the
 * setback screen, each carrying the current ReflectionsEntity. Callers get a request from one of
 * the two companion factories. The navigation library then reads actionId to pick the destination
 * and arguments to get a Bundle holding the entity under the key "currentReflection". The outer
 * class has a private constructor and the action types are private, so only the factories can
 * create them.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

class ReflectionLoveFragmentDirections private constructor() {
  /**
   * Because this is a data class, two directions wrapping equal entities compare equal.
   */
  private data class ActionReflectionLoveFragmentToReflectionTitleFragment(
    val currentReflection: ReflectionsEntity
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_reflectionLoveFragment_to_reflectionTitleFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type check runs on the class, not the instance, so the branch taken is fixed for
        // ReflectionsEntity. Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
          result.putParcelable("currentReflection", this.currentReflection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
          result.putSerializable("currentReflection", this.currentReflection as Serializable)
        } else {
          // This branch runs only if ReflectionsEntity implements neither interface. The error
          // surfaces when arguments is read, not when the direction is built.
          throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs the entity the same way as the title action; only the action id differs.
   */
  private data class ActionReflectionLoveFragmentToReflectionSetbackFragment(
    val currentReflection: ReflectionsEntity
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_reflectionLoveFragment_to_reflectionSetbackFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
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
    fun actionReflectionLoveFragmentToReflectionTitleFragment(currentReflection: ReflectionsEntity):
        NavDirections = ActionReflectionLoveFragmentToReflectionTitleFragment(currentReflection)

    fun actionReflectionLoveFragmentToReflectionSetbackFragment(currentReflection: ReflectionsEntity):
        NavDirections = ActionReflectionLoveFragmentToReflectionSetbackFragment(currentReflection)
  }
}
