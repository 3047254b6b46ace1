/*
 * This class holds the one required argument of the love reflection screen and converts it to and
 * from a Bundle under "currentReflection". toBundle stores the entity as Parcelable when
 * ReflectionsEntity implements it, and otherwise as Serializable. fromBundle reads the entity back
 * and throws for a missing key, a null value or an unsupported type.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.ReflectionsEntity
import java.io.Serializable

data class ReflectionLoveFragmentArgs(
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
    fun fromBundle(bundle: Bundle): ReflectionLoveFragmentArgs {
      // The class loader is set so the Bundle can rebuild an app-defined Parcelable class during
      // unmarshalling.
      bundle.setClassLoader(ReflectionLoveFragmentArgs::class.java.classLoader)
      val __currentReflection : ReflectionsEntity?
      if (bundle.containsKey("currentReflection")) {
        // Only the declared class is tested here, and the stored value itself is read with a plain
        // get and cast.
        if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
          __currentReflection = bundle.get("currentReflection") as ReflectionsEntity?
        } else {
          throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing one.
        if (__currentReflection == null) {
          throw IllegalArgumentException("Argument \"currentReflection\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a Bundle without the key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"currentReflection\" is missing and does not have an android:defaultValue")
      }
      return ReflectionLoveFragmentArgs(__currentReflection)
    }
  }
}
