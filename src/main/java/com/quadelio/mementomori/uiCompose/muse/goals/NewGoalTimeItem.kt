/*
 * Draws the time row of the new-goal form: a clock icon and a label on the left, and a rounded
 * chip on the right showing the goal's chosen hour and minute. The chip text is rebuilt from the
 * NewGoalUiState in the passed State on each recomposition. A tap on the chip goes to
 * NewGoalTimeItemClick, which asks NewGoalViewModel to show the time picker. Content must be
 * called inside a LazyItemScope, so the row is meant to be one item of a lazy list.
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
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Holds the State and ViewModel handed in by the caller and keeps no state of its own, so each
 * call to Content renders whatever uiState holds at that moment.
 */
internal class NewGoalTimeItem(private val uiState: State<NewGoalUiState>, private val newGoalViewModel: NewGoalViewModel) {
    @Composable
    fun LazyItemScope.Content() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            // Size is applied before the end padding, so the painted clock shrinks to 16dp wide
            // inside its 20dp box, leaving a 4dp gap before the label.
            Icon(
                painter = painterResource(id = R.drawable.time_clock_ic_svg),
                contentDescription = "",
                modifier = Modifier
                    .size(20.dp)
                    .padding(end = 4.dp),
                tint =
                dream_cream.copy(
                    alpha = 0.6f
                ),
            )
            // weight(1f) gives the label all the width that the icon and the time chip leave over,
            // which pushes the chip against the row's end padding.
            Text(
                text = stringResource(R.string.time),
                modifier =
                Modifier.weight(1f),
                color =
                dream_cream.copy(
                    alpha = 0.6f
                ),
                style = MMTypography.bodyMedium
            )
            // Reading uiState.value during composition subscribes this row to the state, so a new
            // timeHr or timeMin recomposes the chip.
            val uiStateValue = uiState.value

            // Modifier order matters here. The background and border share the same 8dp rounded
            // shape and come before the padding, so they enclose the 6dp and 40dp inset. The tap
            // handler comes after the padding, so it covers only the inner text area.
            Text(
                text = DateTimeWizard.format24HTimeIntsTo12HString(
                    uiStateValue.timeHr, uiStateValue.timeMin),
                modifier =
                Modifier
                    .background(
                        color = black_trans_30,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = white_trans_30,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 6.dp, horizontal = 40.dp)
                    .noRippleClickable(
                        NewGoalTimeItemClick(newGoalViewModel)
                    ),
                color = white,
                style = MMTypography.bodyMedium
            )
        }
    }
}
