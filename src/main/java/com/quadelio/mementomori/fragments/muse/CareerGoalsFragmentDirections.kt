/*
 * Exposes the one navigation action, with no arguments, from the career goals screen to the dream
 * list through a companion factory.
 */
package com.quadelio.mementomori.fragments.muse

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class CareerGoalsFragmentDirections private constructor() {
  companion object {
    fun actionCareerGoalsFragment2ToDreamListFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_careerGoalsFragment2_to_dreamListFragment2)
  }
}
