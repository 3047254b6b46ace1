/*
 * Builds the navigation actions that leave the quote reflection review screen. One goes to the
 * list screen and carries no arguments. The other goes to the edit screen and carries the current
 * QuoteReflectionEntity. Each returns a NavDirections whose actionId selects the action resource.
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuoteReflectionEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class QuoteReflectionReviewFragmentDirections private constructor() {
    companion object {
        fun actionQuoteReflectionReviewFragmentToQuoteReflectionListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_quoteReflectionReviewFragment_to_quoteReflectionListFragment)

        fun actionQuoteReflectionReviewFragmentToQuoteReflectionEditFragment(currentQuoteReflection: QuoteReflectionEntity): NavDirections =
                ActionQuoteReflectionReviewFragmentToQuoteReflectionEditFragment(currentQuoteReflection)
    }

    /**
     * As a data class, two instances holding equal entities compare equal.
     */
    private data class ActionQuoteReflectionReviewFragmentToQuoteReflectionEditFragment(
            val currentQuoteReflection: QuoteReflectionEntity
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_quoteReflectionReviewFragment_to_quoteReflectionEditFragment

        /**
         * A new bundle is built on each read. It uses the same key and the same
         * Parcelable-before-Serializable order as QuoteReflectionReviewFragmentArgs.toBundle, so
         * QuoteReflectionReviewFragmentArgs.fromBundle can read it back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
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
}
