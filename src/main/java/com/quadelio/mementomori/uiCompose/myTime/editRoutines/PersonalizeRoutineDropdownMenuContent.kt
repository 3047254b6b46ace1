/*
 * Draws the routine filter dropdown, with one menu item per entry in viewModel.filterTypeList,
 * each showing a check icon and that entry's label. A click closes the menu and then moves the
 * selected routine's habits, either toward weekday scheduling or toward daily scheduling,
 * depending on which item was picked. It then calls changeFilter with the one-based filter number
 * and a copy of the routine on the pager's current page. The click reads allRoutineHabits, uiState
 * and routineList only when it fires, so it always acts on their latest values. Each row decides
 * its highlight from selectedFilterType in the view model's uiState.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white

import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineUIState
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

@Composable
internal fun ColumnScope.PersonalizeRoutineDropdownMenuContent(
    viewModel: PersonalizeRoutineViewModel,
    pagerState: PagerState,
    expanded: MutableState<Boolean>,
    allRoutineHabits: State<List<RoutineHabitEntity>>,
    uiState: State<PersonalizeRoutineUIState>,
    routineList: State<List<RoutineEntity>>,
) {
    // Each filter type gets one menu item. The zero-based index is passed to changeFilter and
    // stored in routineIntervalType as index + 1.
    viewModel.filterTypeList.forEachIndexed { index, _ ->
        DropdownMenuItem(
            text = { PersonalizeRoutineDropdownItemContent(viewModel = viewModel, index = index) },
            onClick = {
                expanded.value = false

                if (index == 1) {
                    // Second item (index 1): keep the habits of the selected routine that have at
                    // least one weekday value set.
                    val habits = allRoutineHabits.value
                    val scheduledHabits: ArrayList<RoutineHabitEntity> =
                        java.util.ArrayList()
                    for (rHabit in habits) {
                        // The seven day fields are added together, and any sum above zero counts
                        // as scheduled. For example, Mon 1 with the rest 0 sums to 1, so the habit
                        // is kept, while all zeros sum to 0 and it is dropped.
                        if (rHabit.routineId == uiState.value.selectedRoutine && (rHabit.doHabitOnMon + rHabit.doHabitOnTue + rHabit.doHabitOnWed + rHabit.doHabitOnThu + rHabit.doHabitOnFri + rHabit.doHabitOnSat + rHabit.doHabitOnSun) > 0) {
                            scheduledHabits.add(rHabit)
                        }
                    }
                    val habitListDay0: List<RoutineHabitEntity> = scheduledHabits
                    // If none of the routine's habits has a weekday set, every habit of the
                    // routine is passed with 1. Otherwise only the weekday-scheduled habits are
                    // passed, with 0.
                    if (habitListDay0.isEmpty()) {
                        val defaultHabits = allRoutineHabits.value
                        val routineHabits: ArrayList<RoutineHabitEntity> =
                            java.util.ArrayList()
                        for (rHabitDefault in defaultHabits) {
                            if (rHabitDefault.routineId == uiState.value.selectedRoutine) {
                                routineHabits.add(rHabitDefault)
                            }
                        }
                        for (habit1 in routineHabits) {
                            viewModel.addDailyHabitToDayOfWeek(habit1, 1)
                        }
                    } else {
                        for (habit in habitListDay0) {
                            viewModel.addDailyHabitToDayOfWeek(habit, 0)
                        }
                    }
                } else {
                    // Any other item: habits of the selected routine whose habitPosition is
                    // non-zero go to addHabitsFromDOWtoDaily, and those at position 0 are skipped.
                    val habits = allRoutineHabits.value
                    val positionedHabits: ArrayList<RoutineHabitEntity> =
                        java.util.ArrayList()
                    for (rHabitDefault in habits) {
                        if (rHabitDefault.routineId == uiState.value.selectedRoutine && rHabitDefault.habitPosition != 0) {
                            positionedHabits.add(rHabitDefault)
                        }
                    }

                    for (habit in positionedHabits) {
                        viewModel.addHabitsFromDOWtoDaily(habit)
                    }
                }

                viewModel.changeFilter(
                    index + 1,
                    run {
                        // These habit calls finish before changeFilter runs, so the filter
                        // switches only after the habits have been moved.
                        val routines = routineList.value
                        // The page number is wrapped by the routine count, so page 7 with 3
                        // routines gives index 1. routineList must not be empty, because taking
                        // the remainder by zero throws.
                        val pageIndex =
                            pagerState.currentPage % routines.size
                        routines[pageIndex].copy(
                            routineIntervalType = index + 1
                        )
                    }
                )
            },
        )
    }
}

/**
 * One filter type's row: a check icon, white for the selected type, then the type's name.
 */
@Composable
internal fun PersonalizeRoutineDropdownItemContent(viewModel: PersonalizeRoutineViewModel, index: Int) {
    // Collecting the state makes every row recompose when the selection changes, so the check
    // colour follows the current filter.
    val uiState by viewModel.uiState.collectAsState()
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // selectedFilterType is one-based while index is zero-based, so one is subtracted first: a
        // selectedFilterType of 2 gives index 1 a white check, and every other row gets a faded
        // check.
        Icon(
            painter = painterResource(id = R.drawable.check_ic_svg),
            contentDescription = "",
            tint = if (uiState.selectedFilterType - 1 == index) {
                white
            } else {
                dream_cream.copy(alpha = .4f)
            }, modifier = Modifier.size(16.dp)
        )
        // The label comes from filterTypeList at the same index, so that list has to hold string
        // resource ids.
        Text(
            stringResource(id = viewModel.filterTypeList[index]),
            style = MMTypography.bodySmall.copy(color = dream_cream)
        )
    }
}
