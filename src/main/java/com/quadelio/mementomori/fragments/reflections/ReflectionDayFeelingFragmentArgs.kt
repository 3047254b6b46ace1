/*
 * Carries the one required ReflectionsEntity into the day-feeling screen and converts it to and
 * from a Bundle under the key "currentReflection". toBundle prefers Parcelable over Serializable.
 * fromBundle applies the same class checks when reading. A missing key and a stored null both
 * raise IllegalArgumentException, so the data class never holds a null entity.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

data class ReflectionDayFeelingFragmentArgs(
    val currentReflection: ReflectionsEntity
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
            result.putParcelable("currentReflection", this.currentReflection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
            result.putSerializable("currentReflection", this.currentReflection as Serializable)
        } else {
            // Thrown for every call when the entity class implements neither interface, since the
            // test looks at the class alone.
            throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReflectionDayFeelingFragmentArgs {
            // Setting the loader first lets the bundle find the entity class when it unmarshals
            // the value.
            bundle.classLoader = ReflectionDayFeelingFragmentArgs::class.java.classLoader
            val __currentReflection : ReflectionsEntity?
            if (bundle.containsKey("currentReflection")) {
                if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                    __currentReflection = bundle.get("currentReflection") as ReflectionsEntity?
                } else {
                    throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected, because the property is
                // non-null.
                if (__currentReflection == null) {
                    throw IllegalArgumentException("Argument \"currentReflection\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentReflection\" is missing and does not have an android:defaultValue")
            }
            return ReflectionDayFeelingFragmentArgs(__currentReflection)
        }
    }
}
