/*
 * Draws a centered row of day chips, one per entry of listOfDaysOfWeek. A chip counts as selected
 * when its dayNum equals selectedDay in uiState, and that one check drives the outline, the label
 * and the text colour, re-read on each recomposition. Tapping a chip hands the model and that day
 * entry to PersonalizeRoutineDaySelectClick through noRippleClickable, and the row itself never
 * writes selectedDay.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineUIState
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.listOfDaysOfWeek
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

@Composable
internal fun AnimatedVisibilityScope.PersonalizeRoutineDaysContent(
    columnScope: ColumnScope,
    uiState: State<PersonalizeRoutineUIState>,
    model: PersonalizeRoutineViewModel,
) {
    Row(
        modifier = with(columnScope) {
            // Modifier.align for horizontal centering exists only inside ColumnScope, so the
            // caller's column scope is used here to center the row within that column.
            Modifier.align(Alignment.CenterHorizontally)
        },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        listOfDaysOfWeek.forEach {

            val bg = if (uiState.value.selectedDay == it.dayNum)
                // The selected chip gets a cream outline and a 10%-alpha cream fill in the same
                // 100.dp rounded shape; other chips get the empty Modifier, so they have neither.
                Modifier
                    .border(1.dp, dream_cream, shape = RoundedCornerShape(100.dp))
                    .background(
                        dream_cream.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(100.dp)
                    )
            else Modifier

            Box(
                modifier = Modifier
                    .then(bg)
                    .noRippleClickable(
                        PersonalizeRoutineDaySelectClick(model, it)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Explicit Center alignment overrides the box's TopStart content alignment.
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    text = if (uiState.value.selectedDay == it.dayNum) {
                        // The selected day shows its subName, the others their logo.
                        it.subName
                    } else {
                        it.logo
                    },
                    color = if (uiState.value.selectedDay == it.dayNum) {
                        dream_cream
                    } else {
                        // Unselected labels use cream at 60% alpha.
                        dream_cream.copy(0.6f)
                    },
                    style = MMTypography.labelSmall,
                )
            }
        }
    }
}
