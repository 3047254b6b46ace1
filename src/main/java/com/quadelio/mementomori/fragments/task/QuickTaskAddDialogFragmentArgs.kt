/*
 * Carries one required NewQuickTaskPojo into the quick task add dialog, packing it into a Bundle
 * with toBundle and rebuilding it with fromBundle. In both directions the declared
 * NewQuickTaskPojo type decides how the object is stored or accepted, with Parcelable preferred
 * over Serializable. If the type is neither, UnsupportedOperationException is thrown.
 */
package com.quadelio.mementomori.fragments.task

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.NewQuickTaskPojo
import java.io.Serializable

data class QuickTaskAddDialogFragmentArgs(
  val currentNewTask: NewQuickTaskPojo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(NewQuickTaskPojo::class.java)) {
      result.putParcelable("currentNewTask", this.currentNewTask as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewQuickTaskPojo::class.java)) {
      result.putSerializable("currentNewTask", this.currentNewTask as Serializable)
    } else {
      throw UnsupportedOperationException(NewQuickTaskPojo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuickTaskAddDialogFragmentArgs {
      // The class loader is set before reading so that a Parcelable value can be rebuilt with this
      // app's classes.
      bundle.classLoader = QuickTaskAddDialogFragmentArgs::class.java.classLoader
      val __currentNewTask : NewQuickTaskPojo?
      if (bundle.containsKey("currentNewTask")) {
        if (Parcelable::class.java.isAssignableFrom(NewQuickTaskPojo::class.java) ||
            Serializable::class.java.isAssignableFrom(NewQuickTaskPojo::class.java)) {
          // Bundle.get returns whatever is stored under the key, and the cast throws
          // ClassCastException if that value is of another type.
          __currentNewTask = bundle.get("currentNewTask") as NewQuickTaskPojo?
        } else {
          throw UnsupportedOperationException(NewQuickTaskPojo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is refused just like a missing key, only with a
        // different message.
        if (__currentNewTask == null) {
          throw IllegalArgumentException("Argument \"currentNewTask\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentNewTask\" is missing and does not have an android:defaultValue")
      }
      return QuickTaskAddDialogFragmentArgs(__currentNewTask)
    }
  }
}
