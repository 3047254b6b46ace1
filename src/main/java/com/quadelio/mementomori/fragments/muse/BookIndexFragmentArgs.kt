/*
 * Converts the single required "currentBook" string between a Bundle and a typed object. toBundle
 * writes it under that key, and fromBundle reads it back. fromBundle throws
 * IllegalArgumentException when the key is absent or maps to null.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookIndexFragmentArgs(
  val currentBook: String
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("currentBook", this.currentBook)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(__bundle: Bundle): BookIndexFragmentArgs {
      // The class loader is set before any read, so the bundle is unparcelled with this class's
      // loader.
      __bundle.setClassLoader(BookIndexFragmentArgs::class.java.classLoader)
      val __currentBook : String?
      if (__bundle.containsKey("currentBook")) {
        __currentBook = __bundle.getString("currentBook")
        if (__currentBook == null) {
          throw IllegalArgumentException("Argument \"currentBook\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentBook\" is missing and does not have an android:defaultValue")
      }
      return BookIndexFragmentArgs(__currentBook)
    }
  }
}
