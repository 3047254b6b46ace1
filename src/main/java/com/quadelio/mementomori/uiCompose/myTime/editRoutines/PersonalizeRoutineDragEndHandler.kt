/*
 * Saves the new order of the habits in a routine after a drag ends, then reloads that routine. The
 * handler reads habitOrder, a list of indices into the UI state's habitsInRoutineList in their
 * displayed order. For each habit it writes a 1-based position into a copy of the entity and
 * passes the copy to the view model. The position goes into one field, picked by the current
 * filter and day. Both the order and the state are read when the drag ends, not when the handler
 * is built.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineUIState
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel
import kotlin.jvm.internal.Lambda

// Stores each habit's position from the current list order (general view or selected day), then reloads the routine
internal class PersonalizeRoutineDragEndHandler (
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel,
    private val habitOrder: MutableState<List<Int>>,
    private val uiStateDelegate: State<PersonalizeRoutineUIState>
) : Lambda<Unit>(2), (Int, Int) -> Unit {

    override fun invoke(from: Int, to: Int) {
        // itemIndex + 1 is the stored position. For example, with the order [2, 0, 1], the habit
        // at index 2 gets position 1 and the habit at index 0 gets position 2.
        habitOrder.value.forEachIndexed { itemIndex, item ->
            val habitPojo = uiStateDelegate.value.habitsInRoutineList[item]

            val updatedHabitEntity: RoutineHabitEntity =
                if(uiStateDelegate.value.selectedFilterType == 1)
                    habitPojo.copy(habitPosition = itemIndex + 1)
                else when(uiStateDelegate.value.selectedDay){
                    1 -> habitPojo.copy(doHabitOnMon = itemIndex + 1)
                    2 -> habitPojo.copy(doHabitOnTue = itemIndex + 1)
                    4 -> habitPojo.copy(doHabitOnThu = itemIndex + 1)
                    3 -> habitPojo.copy(doHabitOnWed = itemIndex + 1)
                    5 -> habitPojo.copy(doHabitOnFri = itemIndex + 1)
                    6 -> habitPojo.copy(doHabitOnSat = itemIndex + 1)
                    else -> habitPojo.copy(doHabitOnSun = itemIndex + 1)
                }


            personalizeRoutineViewModel.updateRoutineHabit(updatedHabitEntity)
        }


        // The id is read before the switch to 0, so the second call opens the same routine again.
        val currSelectedRoutineId = uiStateDelegate.value.selectedRoutine
        personalizeRoutineViewModel.changeRoutine(0)
        personalizeRoutineViewModel.changeRoutine(currSelectedRoutineId)
    }
}
