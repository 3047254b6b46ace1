/*
 * Supplies the NavDirections for the action from the financial goals screen to the dream list
 * screen. The action carries no arguments, and the class is never instantiated.
 */
package com.quadelio.mementomori.fragments.muse

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

public class FinancialGoalsFragmentDirections private constructor() {
  public companion object {
    public fun actionFinancialGoalsFragment2ToDreamListFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_financialGoalsFragment2_to_dreamListFragment2)
  }
}
