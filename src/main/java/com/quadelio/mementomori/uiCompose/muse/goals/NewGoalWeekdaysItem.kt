/*
 * Draws the weekday picker row of the new-goal form: one small circle for each entry of
 * listOfDaysOfWeek, spread across the width, each showing that day's logo. A circle is filled with
 * solid white when the matching flag (mon through sun) in NewGoalUiState is set, and with
 * translucent white otherwise. Taps are handed to DayUpdateAction together with the ViewModel and
 * that day. The circles re-render from uiState whenever it changes.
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

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.listOfDaysOfWeek
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Holds no state of its own: the selection shown comes entirely from uiState, and newGoalViewModel
 * is only passed on to each day's click action.
 */
internal class NewGoalWeekdaysItem(private val newGoalViewModel: NewGoalViewModel, private val uiState: State<NewGoalUiState>) {


    @Composable
    fun LazyItemScope.Content() {
        // SpaceBetween puts the first and last circles against the 16dp side padding and spreads
        // the rest evenly, however many days the list has.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            // uiState.value is read inside the loop, once per day. Every read sees the same
            // snapshot during one composition, so the result matches a single read before the
            // loop.
            listOfDaysOfWeek.forEach { week ->
                val uiStateValue = uiState.value
                // Day numbers 1..6 are Monday..Saturday; any other number is Sunday.
                val bgColor =
                    when (week.dayNum) {
                        1 ->
                            if (uiStateValue.mon) {
                                white
                            } else {
                                white_trans_30
                            }

                        2 ->
                            if (uiStateValue.tue) {
                                white
                            } else {
                                white_trans_30
                            }

                        // For example, a day with dayNum 3 gets solid white when wed is true, and
                        // white_trans_30 when wed is false.
                        3 ->
                            if (uiStateValue.wed) {
                                white
                            } else {
                                white_trans_30
                            }

                        4 ->
                            if (uiStateValue.thu) {
                                white
                            } else {
                                white_trans_30
                            }

                        5 ->
                            if (uiStateValue.fri) {
                                white
                            } else {
                                white_trans_30
                            }

                        6 ->
                            if (uiStateValue.sat) {
                                white
                            } else {
                                white_trans_30
                            }

                        else ->
                            if (uiStateValue.sun) {
                                white
                            } else {
                                white_trans_30
                            }
                    }
                // Size comes first, so the tap target and the circular background are both exactly
                // 32dp. Each tap hands this day and the ViewModel to DayUpdateAction.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .size(32.dp)
                        .noRippleClickable(DayUpdateAction(newGoalViewModel, week))
                        .background(
                            bgColor,
                            CircleShape
                        )
                        ) {
                    // The Box aligns its content to TopStart, but the Text's own
                    // align(Alignment.Center) takes precedence, so the logo sits centred in the
                    // 32dp circle.
                    Text(
                        text = week.logo,
                        modifier = Modifier.align(Alignment.Center),
                        style = MMTypography.labelSmall,
                    )
                }
            }
        }
    }
}
