/*
 * Builds the navigation actions from the book index screen. One goes to the reading screen and
 * carries a book index entry and a saved flag. The other carries no arguments and goes back to the
 * book list. The private constructor leaves the companion functions as the only way to get these
 * directions.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.BookIndexPojo
import java.io.Serializable

public class BookIndexFragmentDirections private constructor() {
  private data class ActionBookIndexFragmentToBooksReadFragment(
    public val currentBookIndex: BookIndexPojo,
    public val isSavedBook: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_bookIndexFragment_to_booksReadFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Checked on each access to arguments: the entry is stored as Parcelable if BookIndexPojo
      // implements it, otherwise as Serializable, and otherwise the access throws
      // UnsupportedOperationException.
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
  }

  public companion object {
    public fun actionBookIndexFragmentToBooksReadFragment(currentBookIndex: BookIndexPojo,
        isSavedBook: Boolean): NavDirections =
        ActionBookIndexFragmentToBooksReadFragment(currentBookIndex, isSavedBook)

    /**
     * Uses the same action id that the fragment's back callback navigates with.
     */
    public fun actionBookIndexFragmentToBookListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bookIndexFragment_to_bookListFragment)
  }
}
