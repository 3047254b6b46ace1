/*
 * Draws the expanded body of the rise notification card: a faint divider above a row with the
 * wake-up label on the left and the rise time, in a pill, on the right. The time comes from the
 * shared UI state. Tapping it asks the view model to open the rise time picker, so whether the
 * picker shows is decided there and not by this composable.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.more.uiStates.CornerEditNotificationUiStates
import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Animated content of the rise card: a divider and a row with the wake-up label and the
 * current rise time, which opens the time picker when tapped.
 */
internal class NotifRiseCardContent(
    private val uiState: State<CornerEditNotificationUiStates>,
    private val viewModel: EditNotificationTimerScreenViewModel,
) {
    /**
     * Declared as an operator extension on AnimatedVisibilityScope, so code running inside that
     * scope can call an instance like a function.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 8.dp),
            thickness = 1.dp,
            color = dream_cream.copy(alpha = 0.3f)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.i_wake_up_at),
                modifier = Modifier,
                color = dream_cream,
                style = MMTypography.titleMedium,
                textAlign = TextAlign.Start
            )
            // A 100 dp corner radius is clamped to half the box height, which gives a fully
            // rounded pill behind the time.
            Box(
                modifier = Modifier.background(black_trans_30, RoundedCornerShape(100.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Reading uiState.value during composition makes this text recompose when riseHr24
                // or riseMin change. Padding comes before the click modifiers, so taps register
                // only on the text area inside the padding, while the Box background covers the
                // padding too. dropUnlessResumed ignores a tap unless the lifecycle is at least
                // resumed, so a click during a screen transition does not open the picker.
                Text(
                    text = DateTimeWizard.format24HTimeIntsTo12HString(
                        uiState.value.riseHr24, uiState.value.riseMin
                    ),
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .bounceClick()
                        .noRippleClickable(dropUnlessResumed { viewModel.showRiseTimePicker(true) }),
                    color = white,
                    style = MementoMoriCustomTypography.button,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
