/*
 * Carries one required MementoEntity navigation argument and converts it to and from a Bundle
 * under the key currentMemento. toBundle stores it as Parcelable or Serializable depending on
 * which interface MementoEntity implements, and fromBundle reads it back, throwing
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.quadelio.mementomori.fragments.timeoflife

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.entities.MementoEntity
import java.io.Serializable

data class MementoPreviewFragmentArgs(
  val currentMemento: MementoEntity
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(MementoEntity::class.java)) {
      result.putParcelable("currentMemento", this.currentMemento as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MementoEntity::class.java)) {
      result.putSerializable("currentMemento", this.currentMemento as Serializable)
    } else {
      throw UnsupportedOperationException(MementoEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MementoPreviewFragmentArgs {
      // Sets the class loader so the app's MementoEntity class can be unmarshalled from the
      // Bundle.
      bundle.setClassLoader(MementoPreviewFragmentArgs::class.java.classLoader)
      val __currentMemento : MementoEntity?
      if (bundle.containsKey("currentMemento")) {
        if (Parcelable::class.java.isAssignableFrom(MementoEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(MementoEntity::class.java)) {
          // The untyped get returns whichever form toBundle stored, and the nullable cast lets
          // null through.
          __currentMemento = bundle.get("currentMemento") as MementoEntity?
        } else {
          throw UnsupportedOperationException(MementoEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null still fails, because the argument is declared non-null.
        if (__currentMemento == null) {
          throw IllegalArgumentException("Argument \"currentMemento\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentMemento\" is missing and does not have an android:defaultValue")
      }
      return MementoPreviewFragmentArgs(__currentMemento)
    }
  }
}
