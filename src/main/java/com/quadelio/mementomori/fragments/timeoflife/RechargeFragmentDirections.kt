/*
 * Provides the one argument-free navigation action from the recharge screen to the my-day
 * destination, through the companion because the constructor is private.
 */
package com.quadelio.mementomori.fragments.timeoflife

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class RechargeFragmentDirections private constructor() {
  public companion object {
    public fun actionRechargeFragmentToMyDay(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rechargeFragment_to_myDay)
  }
}
