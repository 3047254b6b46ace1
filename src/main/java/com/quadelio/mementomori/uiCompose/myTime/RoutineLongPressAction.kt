/*
 * Handles a long press on a routine row. It plays a long-press haptic, then asks the view model to
 * change which routine is expanded. The UI state is read at call time, so the toggle always
 * compares against the latest expanded id.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.uiCompose.myTime.uiStates.MyTimeUiState
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1

class RoutineLongPressAction(var haptic : HapticFeedback, var myTimeViewModel: MyTimeViewModel1, var routine : RoutineEntity, var uiState : State<MyTimeUiState>) : () -> Unit {
    override fun invoke() {
        // The feedback fires on every long press, whether the routine ends up expanded or
        // collapsed.
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // Toggles the routine: collapses it when already expanded, otherwise expands it
        myTimeViewModel.updateExpandedRoutine(if (uiState.value.currentExpandedRoutine == routine.routineId) 0 else routine.routineId)
    }
}
