package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

/**
 * Handles title changes for the new goal.
 */
class TitleChangeHandler(private val newGoalViewModel: NewGoalViewModel) : (String) -> Unit {
    /**
     * Every edit is forwarded, including blank text. Blank titles are rejected only on save.
     */
    override fun invoke(it: String) {
        newGoalViewModel.updateTitle(it)
    }
}
