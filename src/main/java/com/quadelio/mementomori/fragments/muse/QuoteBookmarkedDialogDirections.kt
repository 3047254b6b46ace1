/*
 * Builds the navigation requests for leaving the bookmarked-quote dialog, toward three
 * destinations. Callers can only reach them through the companion's factory functions, because the
 * outer class has a private constructor and the two data classes are private. Callers get each one
 * back as plain NavDirections. Each data class pairs a fixed action id with a Bundle that is built
 * on each read from its one entity, under a fixed key.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuoteReflectionEntity
import com.quadelio.mementomori.data.QuotesEntity
import java.io.Serializable

class QuoteBookmarkedDialogDirections private constructor() {
  private data class ActionQuoteBookmarkedDialogToFragmentQuotes(
    public val currentQuote: QuotesEntity
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_quoteBookmarkedDialog_to_fragment_quotes

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the entity's class, not the instance, so every call takes the same
        // branch. Parcelable is tried first, so a class that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(QuotesEntity::class.java)) {
          // The key "currentQuote" is the same one QuotesFragmentArgs.fromBundle reads back.
          result.putParcelable("currentQuote", this.currentQuote as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuotesEntity::class.java)) {
          result.putSerializable("currentQuote", this.currentQuote as Serializable)
        } else {
          // This throws only when arguments is read, not when the factory builds the object.
          throw UnsupportedOperationException(QuotesEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionQuoteBookmarkedDialogToQuoteReflectionFragment(
    public val currentQuoteReflection: QuoteReflectionEntity
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_quoteBookmarkedDialog_to_quoteReflectionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
          // The stored value is read back under the key "currentQuoteReflection".
          result.putParcelable("currentQuoteReflection", this.currentQuoteReflection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
          result.putSerializable("currentQuoteReflection",
              this.currentQuoteReflection as Serializable)
        } else {
          throw UnsupportedOperationException(QuoteReflectionEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionQuoteBookmarkedDialogToFragmentQuotes(currentQuote: QuotesEntity):
        NavDirections = ActionQuoteBookmarkedDialogToFragmentQuotes(currentQuote)

    public fun actionQuoteBookmarkedDialogToQuoteReflectionFragment(currentQuoteReflection:
        QuoteReflectionEntity): NavDirections =
        ActionQuoteBookmarkedDialogToQuoteReflectionFragment(currentQuoteReflection)

    /**
     * This route passes no arguments, so only the action id is needed.
     */
    public fun actionQuoteBookmarkedDialogToGoInfiniteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_quoteBookmarkedDialog_to_goInfiniteFragment)
  }
}
