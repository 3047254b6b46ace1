/*
 * Carries the one required ReflectionsEntity into the day-description screen and moves it into and
 * out of a Bundle under the key "currentReflection". toBundle stores it as a Parcelable if the
 * class allows, else as a Serializable. fromBundle reads it back and fails on a missing key or a
 * null value, so a built instance always holds an entity.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

data class ReflectionDayDescriptionFragmentArgs(
    val currentReflection: ReflectionsEntity
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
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
        fun fromBundle(bundle: Bundle): ReflectionDayDescriptionFragmentArgs {
            // The class loader is set before reading so the bundle can rebuild the entity class
            // when it unmarshals it.
            bundle.classLoader = ReflectionDayDescriptionFragmentArgs::class.java.classLoader
            val __currentReflection : ReflectionsEntity?
            if (bundle.containsKey("currentReflection")) {
                if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                    // A value of another type under this key fails this cast with
                    // ClassCastException, not with the argument errors below.
                    __currentReflection = bundle.get("currentReflection") as ReflectionsEntity?
                } else {
                    throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__currentReflection == null) {
                    throw IllegalArgumentException("Argument \"currentReflection\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentReflection\" is missing and does not have an android:defaultValue")
            }
            return ReflectionDayDescriptionFragmentArgs(__currentReflection)
        }
    }
}
