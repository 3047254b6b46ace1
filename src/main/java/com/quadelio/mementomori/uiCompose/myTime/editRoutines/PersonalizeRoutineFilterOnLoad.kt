/*
 * Sets the view model's filter to the interval type of the first routine in the observed list; the
 * list must hold at least one routine, since index 0 is read unchecked.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.runtime.State

import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

internal class PersonalizeRoutineFilterOnLoad(
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel,
    private val routineList: State<List<RoutineEntity>>
) {
    operator fun invoke() {
        personalizeRoutineViewModel.changeFilter(routineList.value[0].routineIntervalType)
    }
}
