/*
 * A button that asks the view model to open the date picker for the start date, labelled with the
 * current start date through StartDateLabel. It calls toggleDatePicker(true, 0), while the
 * end-date button passes 1 and shows the end date. Whether the picker is open is kept in the view
 * model, not here.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel
import com.quadelio.mementomori.uiCompose.theme.teal_700 as secondary_variant
import com.quadelio.mementomori.uiCompose.theme.white

@Composable
private fun OpenStartDatePicker(viewModel: EditGoalViewModel, uiState: State<EditGoalUiState>){
    // The 16dp start and 32dp end padding is applied before fillMaxWidth, so the button fills the
    // width left inside that padding.
    Button(
        onClick = {viewModel.toggleDatePicker(true, 0)},
        modifier = Modifier.padding(start= 16.dp, end = 32.dp).fillMaxWidth(),
        enabled = true,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.elevatedButtonColors(
            contentColor = white,
            containerColor = secondary_variant,
            disabledContentColor = white.copy(alpha = 0.38f),
            disabledContainerColor = white.copy(alpha = 0.12f)
        ),
        elevation = ButtonDefaults.elevatedButtonElevation(1.dp),

        ) {
        StartDateLabel(uiState)

    }
}
