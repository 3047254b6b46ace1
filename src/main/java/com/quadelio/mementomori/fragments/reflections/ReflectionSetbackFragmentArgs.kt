/*
 * Holds the single required argument of the setback screen, the ReflectionsEntity stored under the
 * key "currentReflection", and moves it between a typed object and a Bundle. toBundle and
 * fromBundle must use the same key. fromBundle throws IllegalArgumentException when the key is
 * missing or its value is null. It throws UnsupportedOperationException when the entity type is
 * neither Parcelable nor Serializable.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

data class ReflectionSetbackFragmentArgs(
  val currentReflection: ReflectionsEntity
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable branch is tried first, so an entity that implements both interfaces is
    // written as a Parcelable.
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
    fun fromBundle(bundle: Bundle): ReflectionSetbackFragmentArgs {
      bundle.setClassLoader(ReflectionSetbackFragmentArgs::class.java.classLoader)
      val __currentReflection : ReflectionsEntity?
      if (bundle.containsKey("currentReflection")) {
        if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
          __currentReflection = bundle.get("currentReflection") as ReflectionsEntity?
        } else {
          throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is an error because the property is non-null. A missing
        // key fails in the else branch, since there is no default value.
        if (__currentReflection == null) {
          throw IllegalArgumentException("Argument \"currentReflection\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentReflection\" is missing and does not have an android:defaultValue")
      }
      return ReflectionSetbackFragmentArgs(__currentReflection)
    }
  }
}
