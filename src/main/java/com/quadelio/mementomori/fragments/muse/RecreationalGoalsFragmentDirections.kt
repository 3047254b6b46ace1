/*
 * Offers one argument-free navigation action, from the recreational goals screen to the dream
 * list, through the companion factory only.
 */
package com.quadelio.mementomori.fragments.muse

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class RecreationalGoalsFragmentDirections private constructor() {
  public companion object {
    public fun actionRecreationalGoalsFragment2ToDreamListFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recreationalGoalsFragment2_to_dreamListFragment2)
  }
}
