/*
 * Carries the exercise argument for StoicExerciseFragment and converts it to and from a Bundle
 * under the key "currentStoicExercise". Both directions must use the same key. toBundle chooses
 * Parcelable or Serializable storage by checking the entity class with reflection. fromBundle
 * reads the value back and rejects a missing or null argument by throwing.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import java.io.Serializable

data class StoicExerciseFragmentArgs(
        val currentStoicExercise: StoicExerciseEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so an entity that implements both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(StoicExerciseEntity::class.java)) {
            result.putParcelable("currentStoicExercise", this.currentStoicExercise as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoicExerciseEntity::class.java)) {
            result.putSerializable("currentStoicExercise", this.currentStoicExercise as Serializable)
        } else {
            throw UnsupportedOperationException(StoicExerciseEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoicExerciseFragmentArgs {
            // Sets the bundle's class loader so it can find the entity class when it unmarshals
            // the stored value.
            bundle.classLoader = StoicExerciseFragmentArgs::class.java.classLoader
            val __currentStoicExercise : StoicExerciseEntity?
            if (bundle.containsKey("currentStoicExercise")) {
                if (Parcelable::class.java.isAssignableFrom(StoicExerciseEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoicExerciseEntity::class.java)) {
                    // bundle.get returns the value in whichever form toBundle stored it, and the
                    // cast to the entity type works for either form.
                    __currentStoicExercise = bundle.get("currentStoicExercise") as StoicExerciseEntity?
                } else {
                    throw UnsupportedOperationException(StoicExerciseEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can exist while holding null. This is rejected because the property is
                // non-null.
                if (__currentStoicExercise == null) {
                    throw IllegalArgumentException("Argument \"currentStoicExercise\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key cannot produce arguments.
                throw IllegalArgumentException("Required argument \"currentStoicExercise\" is missing and does not have an android:defaultValue")
            }
            return StoicExerciseFragmentArgs(__currentStoicExercise)
        }
    }
}
