/*
 * Holds the reflection passed to the important task step and converts it to and from a Bundle
 * under the key "currentReflection". Both directions choose Parcelable or Serializable storage by
 * checking the ReflectionsEntity class at runtime. They throw UnsupportedOperationException when
 * the class is neither.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

data class ReflectionImportantTaskFragmentArgs(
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
      throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReflectionImportantTaskFragmentArgs {
      // Sets this class's loader on the bundle so the stored entity class can be resolved when the
      // value is read back.
      bundle.setClassLoader(ReflectionImportantTaskFragmentArgs::class.java.classLoader)
      val __currentReflection : ReflectionsEntity?
      if (bundle.containsKey("currentReflection")) {
        if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
          __currentReflection = bundle.get("currentReflection") as ReflectionsEntity?
        } else {
          throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected in the same way as a missing key, because the
        // argument is non-null. Both cases throw IllegalArgumentException instead of building the
        // args.
        if (__currentReflection == null) {
          throw IllegalArgumentException("Argument \"currentReflection\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentReflection\" is missing and does not have an android:defaultValue")
      }
      return ReflectionImportantTaskFragmentArgs(__currentReflection)
    }
  }
}
