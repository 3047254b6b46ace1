/*
 * Forwards every string it receives to updateTitle on the view model, without changing it.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

internal class TitleChangeAction(
    private val editGoalViewModel: EditGoalViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        editGoalViewModel.updateTitle(it)
    }
}
