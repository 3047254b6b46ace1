/*
 * Handles a choice from a journal entry's bottom sheet. It first closes the sheet, then acts on
 * the entry stored as currentClickedFreeFlow in the UI state. Code 1 deletes that entry. Any other
 * code flips its likeFlag and saves the edited copy through the view model.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.runtime.State
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.FreeFlowListUiStates

private class FreeFlowListScreenSheetAction(
    private val freeFlowListViewModel: FreeFlowListViewModel,
    private val uiState: State<FreeFlowListUiStates>,
) : (Int) -> Unit {
    override fun invoke(actionCode: Int) {
        // The sheet closes before the action runs, so it also closes when no entry is stored.
        freeFlowListViewModel.toggleBtmSheet(false)
        when (actionCode) {
            1 -> {
                // uiState.value is read at call time, so the action uses the most recently clicked
                // entry. If none is stored, nothing happens.
                uiState.value.currentClickedFreeFlow?.let { freeFlow ->
                    freeFlowListViewModel.deleteFreeFlowJournal(freeFlow)
                }
            }

            else -> {
                uiState.value.currentClickedFreeFlow?.let { freeFlow ->
                    if (freeFlow.likeFlag == 0) {
                        freeFlowListViewModel.editFreeFlowJournal(freeFlow.copy(likeFlag = 1))
                    } else {
                        freeFlowListViewModel.editFreeFlowJournal(freeFlow.copy(likeFlag = 0))
                    }
                }
            }
        }
    }
}
