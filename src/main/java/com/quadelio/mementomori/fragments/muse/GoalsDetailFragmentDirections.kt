/*
 * Offers the single argument-free navigation action from the goals detail screen to the goals
 * list.
 */
package com.quadelio.mementomori.fragments.muse

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class GoalsDetailFragmentDirections private constructor() {
  companion object {
    fun actionGoalsDetailFragmentToGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goalsDetailFragment_to_goalsFragment)
  }
}
