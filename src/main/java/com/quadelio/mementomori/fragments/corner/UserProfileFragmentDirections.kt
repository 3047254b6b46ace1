/*
 * Provides factories for the five navigation actions leaving the corner screen: time-profile
 * editing, notification-timer editing, the infinite screen, the thanks screen and the export
 * options dialog. Each returns an ActionOnlyNavDirections that carries only the action id, so no
 * arguments reach the destination. The private constructor leaves companion calls as the only
 * entry.
 */
package com.quadelio.mementomori.fragments.corner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class UserProfileFragmentDirections private constructor() {
  companion object {
    fun actionMyCornerFragmentToCornerEditTimeProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myCornerFragment_to_cornerEditTimeProfileFragment)

    fun actionMyCornerFragmentToCornerEditNotificationTimerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myCornerFragment_to_cornerEditNotificationTimerFragment)

    fun actionMyCornerFragmentToGoInfiniteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myCornerFragment_to_goInfiniteFragment)

    fun actionMyCornerFragmentToThanksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myCornerFragment_to_thanksFragment)

    fun actionMyCornerFragmentToExportOptionsDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myCornerFragment_to_exportOptionsDialogFragment)
  }
}
