/*
 * Draws one lazy-list row that shows a goal's time and opens the time picker. A dimmed clock icon
 * and label sit at the start, and the label's weight pushes the time chip to the end. The chip
 * text is built from timeHr and timeMin in the shared EditGoalUiState through DateTimeWizard, and
 * tapping it asks EditGoalViewModel to show the picker. Because uiState.value is read during
 * composition, the chip updates whenever the stored hour or minute changes.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Takes the state first and the view model second, the reverse of DayOfWeekItem's constructor.
 */
class TimePickerItem(
    private val uiState: State<EditGoalUiState>,
    private val editGoalViewModel: EditGoalViewModel,
) {
    @Composable
    fun LazyItemScope.Content() {
        Row (modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 16.dp, 16.dp, 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The icon and the label share dream_cream at 60% alpha, so together they read as one
            // dimmed caption beside the bright white time.
            Icon(
                painter = painterResource(id = R.drawable.time_clock_ic_svg),
                contentDescription = "",
                modifier = Modifier.size(20.dp).padding(end = 4.dp),
                tint = dream_cream.copy(alpha = .6f)
            )

            Text(text = stringResource(id = R.string.time),
                modifier = Modifier.weight(1f),
                color = dream_cream.copy(alpha = .6f),
                style = MMTypography.bodyMedium)

            Text( text =  DateTimeWizard.format24HTimeIntsTo12HString(
                uiState.value.timeHr,
                uiState.value.timeMin),
                modifier = noRippleClickable(Modifier
                    .background(black_trans_30, RoundedCornerShape(8.dp))
                    .border(1.dp, white_trans_30, RoundedCornerShape(8.dp))
                    .padding(40.dp, 6.dp, 40.dp, 6.dp),
                    onClick = { editGoalViewModel.toggleTimePickerVisibility(true) }),
                color = white,
                style = MMTypography.bodyMedium )
        }
    }
}
