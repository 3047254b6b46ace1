/*
 * Builds the single navigation action from the day-feeling screen to the day-description screen.
 * It carries the current ReflectionsEntity under "currentReflection", the key the day-description
 * argument class reads back. Only the companion factory can create it, since the outer constructor
 * and the action type are private.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

class ReflectionDayFeelingFragmentDirections private constructor() {
    private data class ActionReflectionDayFeelingFragmentToReflectionDayDescriptionFragment(
        val currentReflection: ReflectionsEntity
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_reflectionDayFeelingFragment_to_reflectionDayDescriptionFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable wins over Serializable when the entity class implements both.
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
        /**
         * Used by the day-feeling screen's Next button after it writes the typed rating into the
         * entity.
         */
        fun actionReflectionDayFeelingFragmentToReflectionDayDescriptionFragment(currentReflection:
                ReflectionsEntity): NavDirections =
                ActionReflectionDayFeelingFragmentToReflectionDayDescriptionFragment(currentReflection)
    }
}
