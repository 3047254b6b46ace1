/*
 * Offers the single action from the personal goals screen back to the goals screen, as a
 * NavDirections carrying only its action id.
 */
package com.quadelio.mementomori.fragments.muse

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class PersonalGoalsFragmentDirections private constructor() {
  companion object {
    fun actionPersonalGoalsFragmentToGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalGoalsFragment_to_goalsFragment)
  }
}
