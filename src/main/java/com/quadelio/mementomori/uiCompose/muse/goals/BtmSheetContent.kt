/*
 * Supplies the body of the do/don't bottom sheet as a composable function object. On each
 * composition it hands the view model's two lists to AddGoalDoDontBtmSheet. It also passes
 * callbacks for changing them: adds go through AddDoAction and AddDontAction, and removals use
 * method references.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

internal class BtmSheetContent(
    private val editGoalViewModel: EditGoalViewModel,
    private val uiState: State<EditGoalUiState>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        AddGoalDoDontBtmSheet(
            dosList = editGoalViewModel.dosList,
            dontsList = editGoalViewModel.dontsList,
            addDoToLocalList = AddDoAction(editGoalViewModel),
            removeDoFromLocalList = editGoalViewModel::removeDoFromList,
            addDontToLocalList = AddDontAction(editGoalViewModel),
            removeDontFromLocalList = editGoalViewModel::removeDontsFromList,
            currentBg = uiState.value.currentBg ?: 0
        )
    }
}
