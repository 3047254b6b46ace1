/*
 * Builds the navigation request that moves from the reflection title screen to the love screen and
 * carries the current ReflectionsEntity with it. Callers go through the companion factory, which
 * wraps the entity in a private NavDirections whose arguments Bundle is rebuilt each time it is
 * read.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

class ReflectionTitleFragmentDirections private constructor() {
    private data class ActionReflectionTitleFragmentToReflectionLoveFragment(
        val currentReflection: ReflectionsEntity
    ) : NavDirections {
        override val actionId = R.id.action_reflectionTitleFragment_to_reflectionLoveFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The entity is stored as a Parcelable if its class implements that interface,
                // otherwise as a Serializable, always under the key "currentReflection" that the
                // receiving screen looks up.
                if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                    result.putParcelable("currentReflection", this.currentReflection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                    result.putSerializable("currentReflection", this.currentReflection as Serializable)
                } else {
                    // If the class implements neither interface, reading the arguments throws
                    // instead of navigating without the entity.
                    throw UnsupportedOperationException(ReflectionsEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionReflectionTitleFragmentToReflectionLoveFragment(currentReflection: ReflectionsEntity): NavDirections = ActionReflectionTitleFragmentToReflectionLoveFragment(currentReflection)
    }
}
