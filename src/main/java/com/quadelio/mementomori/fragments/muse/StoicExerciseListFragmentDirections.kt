/*
 * Describes the navigation action from the exercise list to a single exercise screen, carrying one
 * StoicExerciseEntity. The outer and action constructors are not reachable from outside, so
 * callers obtain the action only through the companion factory.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import java.io.Serializable

class StoicExerciseListFragmentDirections private constructor() {
  private data class ActionStoicExerciseListFragmentToStoicExerciseFragment(
    public val currentStoicExercise: StoicExerciseEntity
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_stoicExerciseListFragment_to_stoicExerciseFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // Checked at runtime each time arguments is read. Parcelable is tried before Serializable,
      // and a type with neither throws. The receiving screen must read the same key.
      if (Parcelable::class.java.isAssignableFrom(StoicExerciseEntity::class.java)) {
        result.putParcelable("currentStoicExercise", this.currentStoicExercise as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StoicExerciseEntity::class.java)) {
        result.putSerializable("currentStoicExercise", this.currentStoicExercise as
            Serializable)
      } else {
        throw UnsupportedOperationException(StoicExerciseEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun actionStoicExerciseListFragmentToStoicExerciseFragment(currentStoicExercise:
        StoicExerciseEntity): NavDirections =
        ActionStoicExerciseListFragmentToStoicExerciseFragment(currentStoicExercise)
  }
}
