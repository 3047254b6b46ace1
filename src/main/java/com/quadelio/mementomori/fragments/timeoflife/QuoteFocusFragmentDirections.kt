/*
 * Builds navigation actions that leave the quote focus screen for the all-quotes, go-infinite and
 * quote-reflection destinations. The private constructor leaves the companion functions as the
 * only entry points. Two of them return argument-free actions, and the third wraps a
 * QuoteReflectionEntity so it travels in the argument Bundle.
 */
package com.quadelio.mementomori.fragments.timeoflife

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuoteReflectionEntity
import java.io.Serializable

class QuoteFocusFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal entities compare equal.
   */
  private data class ActionQuoteFocusFragmentToQuoteReflectionFragment(
    val currentQuoteReflection: QuoteReflectionEntity
  ) : NavDirections {
    public override val actionId: Int = R.id.action_quoteFocusFragment_to_quoteReflectionFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The Bundle is rebuilt on every read of arguments. Parcelable is tried before
        // Serializable, and either way the entity goes under the key currentQuoteReflection, which
        // the receiving side must read with the same key.
        if (Parcelable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
          result.putParcelable("currentQuoteReflection", this.currentQuoteReflection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
          result.putSerializable("currentQuoteReflection", this.currentQuoteReflection as
              Serializable)
        } else {
          // This is reached only if the entity type is neither Parcelable nor Serializable, and
          // only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(QuoteReflectionEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionQuoteFocusFragmentToAllQuotesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_quoteFocusFragment_to_allQuotesFragment)

    public fun actionQuoteFocusFragmentToGoInfiniteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_quoteFocusFragment_to_goInfiniteFragment)

    public fun actionQuoteFocusFragmentToQuoteReflectionFragment(currentQuoteReflection:
        QuoteReflectionEntity): NavDirections =
        ActionQuoteFocusFragmentToQuoteReflectionFragment(currentQuoteReflection)
  }
}
