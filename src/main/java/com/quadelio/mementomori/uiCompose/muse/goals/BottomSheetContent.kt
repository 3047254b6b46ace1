/*
 * Builds the sheet body by reading both item lists from the view model and wrapping its four add
 * and remove methods in handler objects. It then passes the lists, the handlers and the background
 * index to AddGoalDoDontBtmSheet.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

/**
 * Bottom sheet content with "Do's" and "Don'ts" list and action handlers.
 */
class BottomSheetContent(
    private val newGoalViewModel: NewGoalViewModel,
    private val uiState: State<NewGoalUiState>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val dos = newGoalViewModel.dosList
        val donts = newGoalViewModel.dontsList

        // New handler instances are made on every recomposition; each only forwards to the shared
        // view model, so none holds state of its own.
        val onAddDo = AddDoHandler(newGoalViewModel)
        val onRemoveDo = RemoveDoHandler(newGoalViewModel)
        val onAddDont = AddDontHandler(newGoalViewModel)
        val onRemoveDont = RemoveDontHandler(newGoalViewModel)

        // A null currentBg falls back to index 0 here, while BottomSheetHeader falls back to 1.
        AddGoalDoDontBtmSheet(
            dosList = dos,
            dontsList = donts,
            addDoToLocalList = onAddDo,
            removeDoFromLocalList = onRemoveDo,
            addDontToLocalList = onAddDont,
            removeDontFromLocalList = onRemoveDont,
            currentBg = uiState.value.currentBg ?: 0
        )
    }
}
