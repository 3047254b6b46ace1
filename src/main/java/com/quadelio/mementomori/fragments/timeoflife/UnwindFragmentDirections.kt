/*
 * Offers the unwind screen's one navigation action, to the my-day destination, as NavDirections
 * with no arguments.
 */
package com.quadelio.mementomori.fragments.timeoflife

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadelio.mementomori.R

class UnwindFragmentDirections private constructor() {
  public companion object {
    public fun actionUnwindFragmentToMyDay(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unwindFragment_to_myDay)
  }
}
