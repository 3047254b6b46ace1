/*
 * Builds the argument-free navigation action from the contribution goals screen to the dream list
 * screen. The private constructor means it is used only through its companion.
 */
package com.quadelio.mementomori.fragments.muse

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

public class ContributionGoalsFragmentDirections private constructor() {
  public companion object {
    public fun actionContributionGoalsFragment2ToDreamListFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contributionGoalsFragment2_to_dreamListFragment2)
  }
}
