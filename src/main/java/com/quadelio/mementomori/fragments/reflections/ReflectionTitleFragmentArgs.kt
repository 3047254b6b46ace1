/*
 * Holds the reflection the title screen requires, moving it in and out of a Bundle. toBundle
 * stores it under "currentReflection", as Parcelable or Serializable depending on what
 * ReflectionsEntity implements. fromBundle reverses this and rejects a missing key, a null value,
 * or a type that is neither, and the fragment's navArgs delegate reads its arguments through it.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

data class ReflectionTitleFragmentArgs(
    val currentReflection: ReflectionsEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
            // Parcelable is checked first, so an entity implementing both interfaces is written as
            // Parcelable.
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
        fun fromBundle(bundle: Bundle): ReflectionTitleFragmentArgs {
            // The class loader is set so a Parcelable entity can be rebuilt with the app's classes
            // instead of the system loader.
            bundle.setClassLoader(ReflectionTitleFragmentArgs::class.java.classLoader)
            val __currentReflection : ReflectionsEntity?
            if (bundle.containsKey("currentReflection")) {
                if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                    // If the key holds an object of another type, this cast throws
                    // ClassCastException rather than the argument errors below.
                    __currentReflection = bundle.get("currentReflection") as ReflectionsEntity?
                } else {
                    throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here, because the property type does
                // not allow null.
                if (__currentReflection == null) {
                    throw IllegalArgumentException("Argument \"currentReflection\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a Bundle without the key cannot produce arguments.
                throw IllegalArgumentException("Required argument \"currentReflection\" is missing and does not have an android:defaultValue")
            }
            // By this point the value is known to be non-null, so it can be passed directly.
            return ReflectionTitleFragmentArgs(__currentReflection)
        }
    }
}
