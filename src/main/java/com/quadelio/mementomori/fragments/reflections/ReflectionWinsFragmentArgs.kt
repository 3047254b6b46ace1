/*
 * Holds the single required argument of the wins screen, a ReflectionsEntity under the key
 * "currentReflection", and converts it to and from a Bundle. toBundle writes the entity as a
 * Parcelable or a Serializable, and fromBundle reads it back, rejecting a missing or null value.
 * The two methods therefore have to agree on that key.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

data class ReflectionWinsFragmentArgs(
    val currentReflection: ReflectionsEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
            result.putParcelable("currentReflection", this.currentReflection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
            result.putSerializable("currentReflection", this.currentReflection as Serializable)
        } else {
            throw UnsupportedOperationException(ReflectionsEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReflectionWinsFragmentArgs {
            // Setting the class loader lets the Bundle find the app's own entity class when it
            // unparcels the value.
            bundle.setClassLoader(ReflectionWinsFragmentArgs::class.java.classLoader)
            val __currentReflection : ReflectionsEntity?
            if (bundle.containsKey("currentReflection")) {
                if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                    // Both storage forms are read back with get and then cast, so one branch
                    // covers a Parcelable and a Serializable alike.
                    __currentReflection = bundle.get("currentReflection") as ReflectionsEntity?
                } else {
                    throw UnsupportedOperationException(ReflectionsEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // There is no default value, so a key that maps to null is rejected just like a
                // missing key.
                if (__currentReflection == null) {
                    throw IllegalArgumentException("Argument \"currentReflection\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentReflection\" is missing and does not have an android:defaultValue")
            }
            // By this point __currentReflection has been checked to be non-null on the only path
            // that reaches here.
            return ReflectionWinsFragmentArgs(__currentReflection)
        }
    }
}
