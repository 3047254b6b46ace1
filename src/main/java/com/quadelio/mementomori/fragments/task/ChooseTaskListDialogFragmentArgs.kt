/*
 * Wraps the single required currentList string for the task list chooser dialog, turning it into a
 * Bundle with toBundle and back with fromBundle, which rejects a missing or null value.
 */
package com.quadelio.mementomori.fragments.task

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChooseTaskListDialogFragmentArgs(
  val currentList: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("currentList", this.currentList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseTaskListDialogFragmentArgs {
      // The class loader is set so the Bundle can unpack its values with this app's classes.
      bundle.classLoader = ChooseTaskListDialogFragmentArgs::class.java.classLoader
      val __currentList : String?
      if (bundle.containsKey("currentList")) {
        __currentList = bundle.getString("currentList")
        if (__currentList == null) {
          throw IllegalArgumentException("Argument \"currentList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentList\" is missing and does not have an android:defaultValue")
      }
      return ChooseTaskListDialogFragmentArgs(__currentList)
    }
  }
}
