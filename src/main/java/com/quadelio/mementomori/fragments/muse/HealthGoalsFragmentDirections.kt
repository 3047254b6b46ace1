/*
 * Offers one argument-free action from the health goals screen back to the goals list, wrapped as
 * ActionOnlyNavDirections for NavController.navigate.
 */
package com.quadelio.mementomori.fragments.muse

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadelio.mementomori.R

class HealthGoalsFragmentDirections private constructor() {
    companion object {
        fun actionHealthGoalsFragment2ToDreamListFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_healthGoalsFragment2_to_dreamListFragment2)
    }
}
