/*
 * Builds navigation requests that leave the reflection wins screen carrying the current
 * ReflectionsEntity, toward either the important-task destination or the day-description
 * destination. Callers use the companion factories, which hide the private data classes behind the
 * NavDirections type. The navigation component then reads actionId and arguments from the returned
 * object. Both action classes pack the entity into a Bundle under the same key, trying Parcelable
 * before Serializable.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so only its companion
 * functions are used.
 */
class ReflectionWinsFragmentDirections private constructor() {
  private data class ActionReflectionWinsFragmentToReflectionImportantTaskFragment(
    val currentReflection: ReflectionsEntity
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_reflectionWinsFragment_to_reflectionImportantTaskFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check tests the declared ReflectionsEntity type, not the runtime object, so every
      // instance takes the same branch; Parcelable wins when the type implements both.
      if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
        result.putParcelable("currentReflection", this.currentReflection as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
        result.putSerializable("currentReflection", this.currentReflection as Serializable)
      } else {
        // This failure appears only when arguments is read, not when the action object is built.
        throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionReflectionWinsFragmentToReflectionDayDescriptionFragment(
    val currentReflection: ReflectionsEntity
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_reflectionWinsFragment_to_reflectionDayDescriptionFragment

    override val arguments: Bundle get() {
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
    fun actionReflectionWinsFragmentToReflectionImportantTaskFragment(currentReflection: ReflectionsEntity):
        NavDirections = ActionReflectionWinsFragmentToReflectionImportantTaskFragment(currentReflection)

    fun actionReflectionWinsFragmentToReflectionDayDescriptionFragment(currentReflection: ReflectionsEntity):
        NavDirections = ActionReflectionWinsFragmentToReflectionDayDescriptionFragment(currentReflection)
  }
}
