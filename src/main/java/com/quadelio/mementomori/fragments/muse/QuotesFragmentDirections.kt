/*
 * Builds navigation directions out of the quotes screen. Three actions carry no arguments, and the
 * action to the bookmarked-quote dialog packs the current quote into a Bundle under the key
 * "currentQuote". The private constructor leaves only the companion factories for callers.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuotesEntity
import java.io.Serializable

class QuotesFragmentDirections private constructor() {
  /**
   * Private, so it can only be created through actionFragmentQuotesToQuoteBookmarkedDialog. As a
   * data class, two instances holding equal quotes compare equal.
   */
  private data class ActionFragmentQuotesToQuoteBookmarkedDialog(
    public val currentQuote: QuotesEntity,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragment_quotes_to_quoteBookmarkedDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a QuotesEntity implementing both is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(QuotesEntity::class.java)) {
          result.putParcelable("currentQuote", this.currentQuote as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(QuotesEntity::class.java)) {
          result.putSerializable("currentQuote", this.currentQuote as Serializable)
        } else {
          // This failure happens when arguments is read, not when the directions object is
          // created.
          throw UnsupportedOperationException(QuotesEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionFragmentQuotesToQuoteBookmarkedDialog(currentQuote: QuotesEntity):
        NavDirections = ActionFragmentQuotesToQuoteBookmarkedDialog(currentQuote)

    public fun actionFragmentQuotesToAllQuotesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_quotes_to_allQuotesFragment)

    public fun actionFragmentQuotesToGoInfiniteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_quotes_to_goInfiniteFragment)

    public fun actionQuotesFragmentToMuseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_quotesFragment_to_museFragment)
  }
}
