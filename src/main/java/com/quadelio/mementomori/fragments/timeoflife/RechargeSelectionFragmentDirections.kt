/*
 * Supplies argument-free navigation actions from the recharge selection screen to the my-day and
 * recharge destinations. The private constructor leaves the companion functions as the only way
 * in.
 */
package com.quadelio.mementomori.fragments.timeoflife

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class RechargeSelectionFragmentDirections private constructor() {
  public companion object {
    public fun actionRechargeSelectionFragmentToMyDay(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rechargeSelectionFragment_to_myDay)

    public fun actionRechargeSelectionFragmentToRechargeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rechargeSelectionFragment_to_rechargeFragment)
  }
}
