/*
 * Builds the navigation action from the go-infinite screen to the my-corner screen, passing no
 * arguments.
 */
package com.quadelio.mementomori.fragments.goinfinite

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadelio.mementomori.R

class GoInfiniteFragmentDirections private constructor() {
  companion object {
    /**
     * Returns a new argument-free directions object.
     */
    fun actionGoInfiniteFragmentToMyCornerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goInfiniteFragment_to_myCornerFragment)
  }
}
