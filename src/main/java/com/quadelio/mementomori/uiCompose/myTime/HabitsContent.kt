/*
 * Lays out habit cards for an AnimatedVisibility block. It implements the composable lambda type
 * directly, so an instance can be passed wherever that content is expected. Cards wrap into rows
 * of at most three, and each card gets the shared view model and the navigation callback.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1

class HabitsContent(var currentList : List<RoutineHabitStatusPojo>, var myTimeViewModel: MyTimeViewModel1, var navigateToHabits : (RoutineHabitStatusPojo) -> Unit) : @Composable() ((AnimatedVisibilityScope) -> Unit) {

    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        FlowRow(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            maxItemsInEachRow = 3){
            // Cards appear in list order, so any sorting must be done before the list is passed
            // in. An empty list gives an empty padded row.
            for (currentPojo in currentList){
                HabitCard(currentPojo,myTimeViewModel,navigateToHabits)
            }
        }
    }
}
