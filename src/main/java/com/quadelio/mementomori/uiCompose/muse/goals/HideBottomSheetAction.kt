/*
 * A no-argument callback that hides the sheet through toggleBtmSheet(false) and keeps no state of
 * its own.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

/**
 * Callback to hide the bottom sheet.
 */
class HideBottomSheetAction(private val newGoalViewModel: NewGoalViewModel) : () -> Unit {
    override fun invoke() {
        newGoalViewModel.toggleBtmSheet(false)
    }
}
