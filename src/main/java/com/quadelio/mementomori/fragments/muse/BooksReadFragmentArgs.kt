/*
 * Packs and unpacks the two navigation arguments of the books-read screen, a BookIndexPojo and a
 * saved flag, to and from a Bundle. toBundle and fromBundle use the same keys, "currentBookIndex"
 * and "isSavedBook", so a bundle written by one can be read by the other. BookIndexPojo must be
 * Parcelable or Serializable. Both directions check this at run time through reflection and
 * otherwise throw UnsupportedOperationException.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.BookIndexPojo
import java.io.Serializable

data class BooksReadFragmentArgs(
  val currentBookIndex: BookIndexPojo,
  val isSavedBook: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BookIndexPojo::class.java)) {
      result.putParcelable("currentBookIndex", this.currentBookIndex as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BookIndexPojo::class.java)) {
      result.putSerializable("currentBookIndex", this.currentBookIndex as Serializable)
    } else {
      throw UnsupportedOperationException(BookIndexPojo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isSavedBook", this.isSavedBook)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BooksReadFragmentArgs {
      // Setting this loader lets the bundle rebuild the app's BookIndexPojo class when it is read.
      bundle.setClassLoader(BooksReadFragmentArgs::class.java.classLoader)
      val __currentBookIndex : BookIndexPojo?
      if (bundle.containsKey("currentBookIndex")) {
        if (Parcelable::class.java.isAssignableFrom(BookIndexPojo::class.java) ||
            Serializable::class.java.isAssignableFrom(BookIndexPojo::class.java)) {
          __currentBookIndex = bundle.get("currentBookIndex") as BookIndexPojo?
        } else {
          throw UnsupportedOperationException(BookIndexPojo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, because the
        // property is non-null.
        if (__currentBookIndex == null) {
          throw IllegalArgumentException("Argument \"currentBookIndex\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentBookIndex\" is missing and does not have an android:defaultValue")
      }
      // The key check is needed because getBoolean would quietly return false for a missing entry.
      if (bundle.containsKey("isSavedBook")) {
        val __isSavedBook = bundle.getBoolean("isSavedBook")
        return BooksReadFragmentArgs(__currentBookIndex, __isSavedBook)
      } else {
        throw IllegalArgumentException("Required argument \"isSavedBook\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
