/*
 * Draws one lazy-list row of tappable day circles for choosing a goal's weekdays. For each entry
 * of listOfDaysOfWeek it reads that day's flag from the shared EditGoalUiState. It fills the
 * circle solid white when the flag is set and translucent white when it is not. A tap hands the
 * day number to EditGoalViewModel.updateDays, and because the flag is read from State during
 * composition, the row repaints when the state changes.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.listOfDaysOfWeek
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Takes the view model first and the state second, the reverse of TimePickerItem's constructor, so
 * positional calls must follow each class's own order.
 */
class DayOfWeekItem(private val editGoalViewModel: EditGoalViewModel, private val uiState: State<EditGoalUiState>) {
    @Composable
    fun LazyItemScope.Content() {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 16.dp, 16.dp, 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            listOfDaysOfWeek.forEach { week ->
                val dayIsSelected = when (week.dayNum) {
                    1 -> uiState.value.mon
                    2 -> uiState.value.tue
                    3 -> uiState.value.wed
                    4 -> uiState.value.thu
                    5 -> uiState.value.fri
                    6 -> uiState.value.sat
                    else -> uiState.value.sun
                }

                val bgColor = if (dayIsSelected) white else white_trans_30


                // Size and the click handler go on the inner modifier and background is chained
                // onto the result, so the circle is drawn over the same 32 dp box that carries the
                // click.
                Box(modifier = noRippleClickable(Modifier
                    .size(32.dp),
                    { editGoalViewModel.updateDays(week.dayNum) })
                    .background(bgColor, CircleShape),
                    contentAlignment = Alignment.TopStart) {

                    Text(text = week.logo,
                        modifier = Modifier.align(Alignment.Center),
                        style = MMTypography.labelSmall)
                }
            }
        }
    }
}
