package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class BooksReadFragmentDirections private constructor() {
  /**
   * Uses the same "currentBook" key as BookListFragmentDirections, so both routes hand the book
   * over the same way.
   */
  private data class ActionBooksReadFragmentToBookIndexFragment(
    val currentBook: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_booksReadFragment_to_bookIndexFragment

    override fun getArguments(): Bundle {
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
