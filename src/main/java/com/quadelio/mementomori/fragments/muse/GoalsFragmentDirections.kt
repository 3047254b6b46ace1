/*
 * Supplies argument-free navigation actions that lead from the goals list screen to each goal
 * category screen. Each function wraps one action id from the generated resource class in an
 * ActionOnlyNavDirections, which callers pass to NavController.navigate. The private constructor
 * leaves the companion functions as the only way in.
 */
package com.quadelio.mementomori.fragments.muse

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadelio.mementomori.R

class GoalsFragmentDirections private constructor() {
    companion object {
        /**
         * NavController.navigate throws at runtime if the current destination has no such action
         * in the navigation graph, so call these only while the goals list is showing.
         */
        fun actionDreamListFragment2ToCareerGoalsFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dreamListFragment2_to_careerGoalsFragment2)

        fun actionDreamListFragment2ToFinancialGoalsFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dreamListFragment2_to_financialGoalsFragment2)

        fun actionDreamListFragment2ToContributionGoalsFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dreamListFragment2_to_contributionGoalsFragment2)

        fun actionDreamListFragment2ToHealthGoalsFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dreamListFragment2_to_healthGoalsFragment2)

        fun actionDreamListFragment2ToRecreationalGoalsFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dreamListFragment2_to_recreationalGoalsFragment2)

        fun actionDreamListFragment2ToRelationshipGoalsFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dreamListFragment2_to_relationshipGoalsFragment2)
    }
}
