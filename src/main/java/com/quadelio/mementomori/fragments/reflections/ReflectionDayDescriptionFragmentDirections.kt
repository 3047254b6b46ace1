/*
 * Builds the two navigation actions that leave the day-description screen, one to the wins screen
 * and one to the day-feeling screen, and each carries the current ReflectionsEntity. Callers go
 * through the companion factories, because the outer constructor and both action types are
 * private. Each action gives the navigation controller an action id and a Bundle holding the
 * entity under "currentReflection", the key the receiving screens' argument classes read back, so
 * the key must match on both sides.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

class ReflectionDayDescriptionFragmentDirections private constructor() {
    private data class ActionReflectionDayDescriptionFragmentToReflectionWinsFragment(
        val currentReflection: ReflectionsEntity
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_reflectionDayDescriptionFragment_to_reflectionWinsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                result.putParcelable("currentReflection", this.currentReflection as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                result.putSerializable("currentReflection", this.currentReflection as Serializable)
            } else {
                // Reached only when ReflectionsEntity implements neither interface; the test is on
                // the class, not the instance, so every call fails the same way.
                throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionReflectionDayDescriptionFragmentToReflectionDayFeelingFragment(
        val currentReflection: ReflectionsEntity
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_reflectionDayDescriptionFragment_to_reflectionDayFeelingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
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
        /**
         * The private data class is returned as NavDirections, and two actions built from equal
         * entities compare equal.
         */
        fun actionReflectionDayDescriptionFragmentToReflectionWinsFragment(currentReflection:
                ReflectionsEntity): NavDirections =
                ActionReflectionDayDescriptionFragmentToReflectionWinsFragment(currentReflection)

        fun actionReflectionDayDescriptionFragmentToReflectionDayFeelingFragment(currentReflection:
                ReflectionsEntity): NavDirections =
                ActionReflectionDayDescriptionFragmentToReflectionDayFeelingFragment(currentReflection)
    }
}
