/*
 * Builds navigation directions out of the energize selection screen, to the energize screen or to
 * my day, each holding only an action id and no arguments.
 */
package com.quadelio.mementomori.fragments.timeoflife

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadelio.mementomori.R

class EnergizeSelectionFragmentDirections private constructor() {
    companion object {
        fun actionEnergizeSelectionFragmentToEnergizeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_energizeSelectionFragment_to_energizeFragment)

        fun actionEnergizeSelectionFragmentToMyDay(): NavDirections =
            ActionOnlyNavDirections(R.id.action_energizeSelectionFragment_to_myDay)
    }
}
