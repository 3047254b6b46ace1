/*
 * Carries the single required GoalsEntity argument for the goals detail screen to and from a
 * Bundle. toBundle writes it under the key currentGoals and fromBundle reads it back, so both rely
 * on that key and on the entity being Parcelable or Serializable.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.entities.GoalsEntity
import java.io.Serializable

data class GoalsDetailFragmentArgs(
  val currentGoals: GoalsEntity
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The storage form is chosen at runtime from GoalsEntity's class: Parcelable is tried first,
    // Serializable second, and anything else throws.
    if (Parcelable::class.java.isAssignableFrom(GoalsEntity::class.java)) {
      result.putParcelable("currentGoals", this.currentGoals as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GoalsEntity::class.java)) {
      result.putSerializable("currentGoals", this.currentGoals as Serializable)
    } else {
      throw UnsupportedOperationException(GoalsEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GoalsDetailFragmentArgs {
      // Setting the class loader first lets the bundle unmarshal the app's own entity class.
      bundle.classLoader = GoalsDetailFragmentArgs::class.java.classLoader
      val __currentGoals : GoalsEntity?
      if (bundle.containsKey("currentGoals")) {
        if (Parcelable::class.java.isAssignableFrom(GoalsEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(GoalsEntity::class.java)) {
          __currentGoals = bundle.get("currentGoals") as GoalsEntity?
        } else {
          throw UnsupportedOperationException(GoalsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null fails just like a missing key, so the returned args never
        // hold a null entity.
        if (__currentGoals == null) {
          throw IllegalArgumentException("Argument \"currentGoals\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentGoals\" is missing and does not have an android:defaultValue")
      }
      return GoalsDetailFragmentArgs(__currentGoals)
    }
  }
}
