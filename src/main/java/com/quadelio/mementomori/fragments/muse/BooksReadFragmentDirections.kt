/*
 * Provides the single navigation action from the books-read screen to the book index, which
 * carries the book name as the "currentBook" bundle entry. The constructor is private, so
 * instances come only from the companion factory.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class BooksReadFragmentDirections private constructor() {
  private data class ActionBooksReadFragmentToBookIndexFragment(
    val currentBook: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_booksReadFragment_to_bookIndexFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("currentBook", this.currentBook)
      return result
    }
  }

  companion object {
    fun actionBooksReadFragmentToBookIndexFragment(currentBook: String):
        NavDirections = ActionBooksReadFragmentToBookIndexFragment(currentBook)
  }
}
