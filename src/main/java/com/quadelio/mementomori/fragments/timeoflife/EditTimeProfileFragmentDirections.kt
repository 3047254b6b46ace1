/*
 * Provides the single argument-free action from the profile editing screen to the my day screen,
 * using the action id the fragment itself navigates with.
 */
package com.quadelio.mementomori.fragments.timeoflife

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class EditTimeProfileFragmentDirections private constructor() {
  public companion object {
    public fun actionEditProfileToMyDay(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfile_to_myDay)
  }
}
