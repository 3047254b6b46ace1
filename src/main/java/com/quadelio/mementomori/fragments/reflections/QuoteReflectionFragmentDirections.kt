/*
 * Supplies the one argument-free action from the quote reflection screen to the reflection list.
 * QuoteReflectionFragment navigates with the same action id directly.
 */
package com.quadelio.mementomori.fragments.reflections

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class QuoteReflectionFragmentDirections private constructor() {
    companion object {
        fun actionQuoteReflectionFragmentToQuoteReflectionListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_quoteReflectionFragment_to_quoteReflectionListFragment)
    }
}
