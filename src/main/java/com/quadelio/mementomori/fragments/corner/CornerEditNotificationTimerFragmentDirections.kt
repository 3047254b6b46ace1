/*
 * Provides the single navigation action from the notification timer screen onward to the
 * bigger-picture onboarding screen. The action takes no arguments.
 */
package com.quadelio.mementomori.fragments.corner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class CornerEditNotificationTimerFragmentDirections private constructor() {
  companion object {
    fun actionCornerEditNotificationTimerFragment2ToBiggerPictureOnboardingFragment2():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_cornerEditNotificationTimerFragment2_to_biggerPictureOnboardingFragment2)
  }
}
