package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

/**
 * Handles changes to the "Why" text field in the edit goal screen. This class is a simple
 * callback wrapper that updates the `why` text in the view model.
 *
 * @param editGoalViewModel An instance of [EditGoalViewModel] to update the "Why" text.
 */
class WhyTextChangeHandler(private val editGoalViewModel: EditGoalViewModel) :
    (String) -> Unit {
    override fun invoke(userWhy: String) {
        // The full current text is passed on unchanged, including an empty string; nothing is
        // trimmed here.
        editGoalViewModel.updateWhy(userWhy)
    }
}
