/*
 * Provides the single navigation action from the time-profile editor back to the corner screen,
 * carrying no arguments.
 */
package com.quadelio.mementomori.fragments.corner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class CornerEditTimeProfileFragmentDirections private constructor() {
  companion object {
    fun actionCornerEditTimeProfileFragmentToMyCornerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cornerEditTimeProfileFragment_to_myCornerFragment)
  }
}
