/*
 * Builds the navigation actions that leave the book list. One is a data-class action that carries
 * a book name; the other two, to the go-infinite and muse screens, take no arguments. The
 * constructor is private, so callers use only the companion factories.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class BookListFragmentDirections private constructor() {
  private data class ActionBookListFragmentToBookIndexFragment(
    val currentBook: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_bookListFragment_to_bookIndexFragment

    /**
     * A new Bundle is built on each access, with the name stored under the key "currentBook".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("currentBook", this.currentBook)
      return result
    }
  }

  companion object {
    fun actionBookListFragmentToBookIndexFragment(currentBook: String):
        NavDirections = ActionBookListFragmentToBookIndexFragment(currentBook)

    fun actionBookListFragmentToGoInfiniteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bookListFragment_to_goInfiniteFragment)

    fun actionBookListFragmentToMuseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bookListFragment_to_museFragment)
  }
}
