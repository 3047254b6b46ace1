/*
 * Builds the navigation actions that leave the reflections screen, one factory per destination in
 * the companion object. The collections action carries no arguments. The other two wrap their
 * value in a private data class whose arguments getter creates a fresh Bundle on each read. The
 * reflection is stored under "currentReflection" and the journal text under "currentJournal".
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

/**
 * The private constructor means callers use only the companion's factory functions.
 */
class ReflectionsFragmentDirections private constructor() {
  private data class ActionReflectionsFragmentToReflectionReviewFragment(
    val currentReflection: ReflectionsEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_reflectionsFragment_to_reflectionReviewFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch is picked at run time from the interfaces ReflectionsEntity implements, and
        // Parcelable is tried first. If it implements neither, reading arguments throws
        // UnsupportedOperationException, not building the action.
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

  private data class ActionReflectionsFragmentToJournalSearchFragment(
    val currentJournal: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_reflectionsFragment_to_journalSearchFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("currentJournal", this.currentJournal)
        return result
      }
  }

  companion object {
    /**
     * An action-only direction carries an empty argument set.
     */
    fun actionReflectionsFragmentToCollectionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reflectionsFragment_to_collectionsFragment)

    fun actionReflectionsFragmentToReflectionReviewFragment(currentReflection: ReflectionsEntity):
        NavDirections =
        ActionReflectionsFragmentToReflectionReviewFragment(currentReflection)

    fun actionReflectionsFragmentToJournalSearchFragment(currentJournal: String): NavDirections =
        ActionReflectionsFragmentToJournalSearchFragment(currentJournal)
  }
}
