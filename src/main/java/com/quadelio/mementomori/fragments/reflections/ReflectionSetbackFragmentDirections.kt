/*
 * Builds the two navigation actions that leave the setback screen, one to the love screen and one
 * to the important-task screen, each carrying the current reflection. Callers only use the
 * companion factory functions, which return the private data classes as plain NavDirections. When
 * navigation reads arguments, each class packs the reflection into a fresh Bundle under
 * "currentReflection". It is stored as Parcelable if ReflectionsEntity implements that, otherwise
 * as Serializable, and otherwise an UnsupportedOperationException is thrown.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so the companion functions are
 * the only entry point.
 */
class ReflectionSetbackFragmentDirections private constructor() {
    private data class ActionReflectionSetbackFragmentToReflectionLoveFragment(
        val currentReflection: ReflectionsEntity
    ) : NavDirections {
        /**
         * This id must match an action in the navigation graph, or navigate fails to find it.
         */
        override val actionId: Int = R.id.action_reflectionSetbackFragment_to_reflectionLoveFragment
        override val arguments: Bundle
            /**
             * The suppression silences the warning on the casts below, because whether they can
             * succeed is only decided by the class checks at run time.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // Each read of arguments builds a new Bundle, so no caller shares a Bundle with
                // another.
                val result = Bundle()
                // Parcelable is checked first, so an entity implementing both interfaces is stored
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                    result.putParcelable("currentReflection",
                            this.currentReflection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                    result.putSerializable("currentReflection",
                            this.currentReflection as Serializable)
                } else {
                    // This only throws when arguments is read during navigation, not when the
                    // action is created.
                    throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This works the same way as the love action and differs only in actionId.
     */
    private data class ActionReflectionSetbackFragmentToReflectionImportantTaskFragment(
        val currentReflection: ReflectionsEntity
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_reflectionSetbackFragment_to_reflectionImportantTaskFragment
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                    result.putParcelable("currentReflection",
                            this.currentReflection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                    result.putSerializable("currentReflection",
                            this.currentReflection as Serializable)
                } else {
                    throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Being a data class, two actions built from equal reflections compare equal.
         */
        fun actionReflectionSetbackFragmentToReflectionLoveFragment(currentReflection: ReflectionsEntity):
                NavDirections = ActionReflectionSetbackFragmentToReflectionLoveFragment(currentReflection)

        fun actionReflectionSetbackFragmentToReflectionImportantTaskFragment(currentReflection: ReflectionsEntity):
                NavDirections =
            ActionReflectionSetbackFragmentToReflectionImportantTaskFragment(currentReflection)
    }
}
