/*
 * Supplies the navigation action from the thanks screen to the corner screen. The private
 * constructor leaves companion calls as the only entry.
 */
package com.quadelio.mementomori.fragments.corner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class ThanksFragmentDirections private constructor() {
  companion object {
    fun actionThanksFragmentToMyCornerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_thanksFragment_to_myCornerFragment)
  }
}
