/*
 * Holds the single required argument of the review screen and converts it to and from a Bundle.
 * toBundle writes the ReflectionsEntity under "currentReflection", and fromBundle reads the same
 * key back, so both must use the same key string. fromBundle rejects a Bundle where the key is
 * absent or maps to null, so every instance it returns has a non-null entity.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

data class ReflectionReviewFragmentArgs(
  val currentReflection: ReflectionsEntity
) : NavArgs {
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
    fun fromBundle(bundle: Bundle): ReflectionReviewFragmentArgs {
      // Setting this class's loader lets the Bundle unmarshal the entity class when the Bundle
      // arrived through a parcel.
      bundle.setClassLoader(ReflectionReviewFragmentArgs::class.java.classLoader)
      val __currentReflection : ReflectionsEntity?
      if (bundle.containsKey("currentReflection")) {
        if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
          // bundle.get returns the stored object whichever put method wrote it, so one cast covers
          // both the Parcelable and the Serializable case.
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
      return ReflectionReviewFragmentArgs(__currentReflection)
    }
  }
}
