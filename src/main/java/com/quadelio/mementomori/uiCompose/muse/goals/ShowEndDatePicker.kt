/*
 * Wraps the end-date picker request in a callback tied to one NewGoalViewModel. As a Function0, it
 * fits any () -> Unit parameter.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel


internal class ShowEndDatePicker(
    private val newGoalViewModel: NewGoalViewModel
) : Function0<Unit> {
    /**
     * Every invocation sends state true; nothing here sends false.
     */
    override fun invoke() {
        // picker action 1 selects the end date
        newGoalViewModel.toggleDatePicker(
            state = true,
            currentDate = 1
        )
    }
}
