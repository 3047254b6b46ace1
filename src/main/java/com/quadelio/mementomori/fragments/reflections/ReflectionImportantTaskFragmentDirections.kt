/*
 * Builds the navigation requests that leave the important-task reflection screen, one for the
 * setback screen and one for the wins screen. Each request carries the same ReflectionsEntity
 * under the key "currentReflection". Callers get a request only from the companion factories and
 * hand it to a NavController. The controller reads a fixed action id and a Bundle, and that Bundle
 * is built anew on every read of arguments.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

/**
 * The private constructor allows no instances, so the companion factories are the only entry
 * point.
 */
class ReflectionImportantTaskFragmentDirections private constructor() {
  public companion object {
    public fun actionReflectionImportantTaskFragmentToReflectionSetbackFragment(
      currentReflection: ReflectionsEntity
    ): NavDirections = ActionReflectionImportantTaskFragmentToReflectionSetbackFragment(currentReflection)

    public fun actionReflectionImportantTaskFragmentToReflectionWinsFragment(
      currentReflection: ReflectionsEntity
    ): NavDirections = ActionReflectionImportantTaskFragmentToReflectionWinsFragment(currentReflection)
  }

  /**
   * Being a data class, two requests built from equal entities compare as equal.
   */
  private data class ActionReflectionImportantTaskFragmentToReflectionSetbackFragment(
    public val currentReflection: ReflectionsEntity
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reflectionImportantTaskFragment_to_reflectionSetbackFragment

    /**
     * Each read creates a fresh Bundle, so changes made to one returned Bundle do not reach later
     * reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so an entity that implements both interfaces is stored as
        // Parcelable. If it implements neither, the exception surfaces only when the navigation
        // code reads arguments.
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

  /**
   * It uses the same key as the setback action, so either destination can read the entity the same
   * way and only the action id differs.
   */
  private data class ActionReflectionImportantTaskFragmentToReflectionWinsFragment(
    public val currentReflection: ReflectionsEntity
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reflectionImportantTaskFragment_to_reflectionWinsFragment

    public override val arguments: Bundle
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
}
