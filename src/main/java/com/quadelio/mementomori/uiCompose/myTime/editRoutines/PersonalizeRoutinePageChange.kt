/*
 * Handles a pager page change: it gives a haptic tick, then maps the current page onto the routine
 * list and updates the view model's selected routine and filter.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

internal class PersonalizeRoutinePageChange(
    private val haptic: HapticFeedback,
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel,
    private val pagerState: PagerState,
    private val routineList: State<List<RoutineEntity>>,
) {
    operator fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        // Haptics fire even when no routines exist; only the view model updates are skipped, which
        // also avoids a modulo by zero.
        if (routineList.value.isEmpty()) return
        // Routine numbers passed here are one-based: with 3 routines and current page 7, 7 % 3 =
        // 1, so changeRoutine receives 2.
        personalizeRoutineViewModel.changeRoutine(pagerState.currentPage % routineList.value.size + 1)
        // The same modulo picks the index; an empty list has returned above.
        personalizeRoutineViewModel.changeFilter(routineList.value[pagerState.currentPage % routineList.value.size].routineIntervalType)
    }
}
