/*
 * Fills data with the indices from 0 up to the last index of habitsInRoutineList; three habits
 * give [0, 1, 2], and an empty list gives an empty list.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineUIState

internal fun personalizeRoutineHabitIndices(
    uiState: State<PersonalizeRoutineUIState>,
    data: MutableState<List<Int>>,
) {
    data.value = (0..uiState.value.habitsInRoutineList.size - 1).toList()
}
