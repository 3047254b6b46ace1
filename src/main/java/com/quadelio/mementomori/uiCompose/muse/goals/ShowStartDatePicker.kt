/*
 * Wraps the start-date picker request in a callback tied to one NewGoalViewModel. As a Function0,
 * it fits any () -> Unit parameter.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel


internal class ShowStartDatePicker(
    private val newGoalViewModel: NewGoalViewModel
) : Function0<Unit> {
    /**
     * Every invocation sends state true; nothing here sends false.
     */
    override fun invoke() {
        // picker action 0 selects the start date
        newGoalViewModel.toggleDatePicker(
            state = true,
            currentDate = 0
        )
    }
}
