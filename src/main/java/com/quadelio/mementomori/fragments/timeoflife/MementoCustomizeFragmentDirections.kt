/*
 * Gives the navigation action from the memento customize screen to the go-infinite screen as a
 * NavDirections, with no arguments.
 */
package com.quadelio.mementomori.fragments.timeoflife

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadelio.mementomori.R

class MementoCustomizeFragmentDirections private constructor() {
  companion object {
    public fun actionMementoCustomizeFragmentToGoInfiniteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mementoCustomizeFragment_to_goInfiniteFragment)
  }
}
