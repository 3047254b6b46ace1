/*
 * Offers the selection screen's one navigation action, to the unwind screen, as NavDirections with
 * no arguments.
 */
package com.quadelio.mementomori.fragments.timeoflife

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadelio.mementomori.R

class RelaxSelectionFragmentDirections private constructor() {
  public companion object {
    public fun actionRelaxSelectionFragmentToUnwindFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_relaxSelectionFragment_to_unwindFragment)
  }
}
