/*
 * Builds the navigation requests that leave the quote reflection list screen; callers get them
 * from the companion factory methods and pass them to a NavController. Two actions carry one
 * argument, which is packed into a fresh Bundle under a fixed key each time arguments is read. The
 * action to the collections screen carries no arguments.
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuoteReflectionEntity
import java.io.Serializable

class QuoteReflectionListFragmentDirections private constructor() {
  /**
   * Holds the entity to open in the review screen; as a data class, two instances with equal
   * entities compare equal.
   */
  private data class ActionQuoteReflectionListFragmentToQuoteReflectionReviewFragment(
    public val currentQuoteReflection: QuoteReflectionEntity,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_quoteReflectionListFragment_to_quoteReflectionReviewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs at runtime on the entity's class and tries Parcelable before
        // Serializable, so a type that implements both is stored as a Parcelable. If it implements
        // neither, the exception is thrown when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
          result.putParcelable("currentQuoteReflection", this.currentQuoteReflection as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
          result.putSerializable("currentQuoteReflection", this.currentQuoteReflection as
              Serializable)
        } else {
          throw UnsupportedOperationException(QuoteReflectionEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionQuoteReflectionListFragmentToJournalSearchFragment(
    public val currentJournal: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_quoteReflectionListFragment_to_journalSearchFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name that the journal search screen reads.
        result.putString("currentJournal", this.currentJournal)
        return result
      }
  }

  public companion object {
    public fun actionQuoteReflectionListFragmentToQuoteReflectionReviewFragment(currentQuoteReflection: QuoteReflectionEntity): NavDirections =
        ActionQuoteReflectionListFragmentToQuoteReflectionReviewFragment(currentQuoteReflection)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty bundle.
     */
    public fun actionQuoteReflectionListFragmentToCollectionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_quoteReflectionListFragment_to_collectionsFragment)

    public
        fun actionQuoteReflectionListFragmentToJournalSearchFragment(currentJournal: String):
        NavDirections = ActionQuoteReflectionListFragmentToJournalSearchFragment(currentJournal)
  }
}
