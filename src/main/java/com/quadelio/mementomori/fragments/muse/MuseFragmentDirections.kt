/*
 * Builds the navigation actions that lead away from the muse screen, each as a NavDirections value
 * that a NavController can follow. Actions without arguments wrap only their action id in
 * ActionOnlyNavDirections. The quote and book actions use private data classes that put their
 * argument into a Bundle whenever arguments is read. The constructor is private, so callers reach
 * these actions only through the companion factory methods.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuotesEntity
import java.io.Serializable

class MuseFragmentDirections private constructor() {
  private data class ActionMuseFragmentToQuotesFragment(
    val currentQuote: QuotesEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_museFragment_to_quotesFragment

    /**
     * A new Bundle is built on each read, with the quote stored under the key "currentQuote"; the
     * receiving screen must read that same key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put call is chosen at runtime from the interfaces QuotesEntity implements, trying
        // Parcelable before Serializable; if it has neither, reading arguments throws instead of
        // giving a Bundle.
        if(Parcelable::class.java.isAssignableFrom(QuotesEntity::class.java)) {
          result.putParcelable("currentQuote", this.currentQuote as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(QuotesEntity::class.java)) {
          result.putSerializable("currentQuote", this.currentQuote as Serializable)
        } else {
          throw UnsupportedOperationException(QuotesEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMuseFragmentToBookIndexFragment(
    val currentBook: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_museFragment_to_bookIndexFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored under the key "currentBook"; a String needs no type check.
        result.putString("currentBook", this.currentBook)
        return result
      }
  }

  companion object {
    fun actionMuseFragmentToGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_museFragment_to_goalsFragment)

    fun actionMuseFragmentToQuotesFragment(currentQuote: QuotesEntity): NavDirections =
        ActionMuseFragmentToQuotesFragment(currentQuote)

    fun actionMuseFragmentToBookListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_museFragment_to_bookListFragment)

    fun actionMuseFragmentToBookIndexFragment(currentBook: String): NavDirections =
        ActionMuseFragmentToBookIndexFragment(currentBook)

    fun actionMuseFragmentToGoInfiniteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_museFragment_to_goInfiniteFragment)

    fun actionMuseFragmentToStoicExerciseListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_museFragment_to_stoicExerciseListFragment)
  }
}
