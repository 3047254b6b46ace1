/*
 * Builds navigation directions out of the energize screen, to my day or to the energize selection
 * screen, each wrapping only an action id with no arguments.
 */
package com.quadelio.mementomori.fragments.timeoflife

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadelio.mementomori.R

class EnergizeFragmentDirections private constructor() {
    companion object {
        fun actionEnergizeFragmentToMyDay(): NavDirections =
            ActionOnlyNavDirections(R.id.action_energizeFragment_to_myDay)
        fun actionEnergizeFragmentToEnergizeSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_energizeFragment_to_energizeSelectionFragment)
    }
}
