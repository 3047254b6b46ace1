/*
 * Builds the navigation action that carries a QuoteReflectionEntity from the edit screen to the
 * review screen. The companion factory wraps the entity in a private data class that supplies the
 * action id and, on every read of arguments, packs the entity into a new Bundle under
 * "currentQuoteReflection".
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuoteReflectionEntity
import java.io.Serializable

class QuoteReflectionEditFragmentDirections private constructor() {
  companion object {
    fun actionQuoteReflectionEditFragmentToQuoteReflectionReviewFragment(currentQuoteReflection:
        QuoteReflectionEntity): NavDirections =
        ActionQuoteReflectionEditFragmentToQuoteReflectionReviewFragment(currentQuoteReflection)
  }

  private data class ActionQuoteReflectionEditFragmentToQuoteReflectionReviewFragment(
    val currentQuoteReflection: QuoteReflectionEntity
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_quoteReflectionEditFragment_to_quoteReflectionReviewFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is on the class, not the instance, so every call takes the same branch, and
      // Parcelable wins if both interfaces apply.
      if (Parcelable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
        result.putParcelable("currentQuoteReflection", this.currentQuoteReflection as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
        result.putSerializable("currentQuoteReflection", this.currentQuoteReflection as
            Serializable)
      } else {
        // Reached only when the entity type implements neither interface, so every read of
        // arguments throws.
        throw UnsupportedOperationException(QuoteReflectionEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
