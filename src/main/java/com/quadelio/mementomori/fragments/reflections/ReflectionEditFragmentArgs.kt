/*
 * Carries the one required ReflectionsEntity into the edit screen and converts it to and from a
 * Bundle under the key "currentReflection". toBundle writes it as a Parcelable or, failing that,
 * as a Serializable. fromBundle checks the same interfaces and rejects a missing key or a null
 * value, so each instance holds a real entity.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

data class ReflectionEditFragmentArgs(
    val currentReflection: ReflectionsEntity
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Because Parcelable is tested first, an entity class that implements both interfaces is
        // always stored as a Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReflectionEditFragmentArgs {
            // The loader is assigned before any read so the entity class can be rebuilt from the
            // bundle.
            bundle.classLoader = ReflectionEditFragmentArgs::class.java.classLoader
            val __currentReflection : ReflectionsEntity?
            if (bundle.containsKey("currentReflection")) {
                if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                    __currentReflection = bundle.get("currentReflection") as ReflectionsEntity?
                } else {
                    throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__currentReflection == null) {
                    throw IllegalArgumentException("Argument \"currentReflection\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Raised when the caller put no entity in the bundle at all; there is no default
                // to fall back on.
                throw IllegalArgumentException("Required argument \"currentReflection\" is missing and does not have an android:defaultValue")
            }
            return ReflectionEditFragmentArgs(__currentReflection)
        }
    }
}
