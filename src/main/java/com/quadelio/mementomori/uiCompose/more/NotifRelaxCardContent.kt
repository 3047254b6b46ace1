/*
 * Draws a card body made of a thin translucent divider, then a row with a bedtime label at the
 * start and the relax time at the end. The time text is built from relaxHr24 and relaxMin in the
 * shared UI state and formatted by DateTimeWizard, so it follows that state as it changes. Tapping
 * the time asks the view model to show the relax time picker, but only while the lifecycle is
 * resumed.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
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
import com.quadelio.mementomori.uiCompose.theme.black_trans_30 as Black_trans_30
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.theme.white_trans_30 as White_trans_30

private class NotifRelaxCardContent(
  private val uiState: State<CornerEditNotificationUiStates>,
  private val editNotificationTimerViewModel: EditNotificationTimerScreenViewModel,
) {
  @Composable
  fun AnimatedVisibilityScope.Content() {
    // The 1 dp height is fixed first, and the padding then insets the painted background by 8 dp
    // on each side, because background comes after padding.
    Divider(
      modifier = Modifier
        .height(1.dp)
        .padding(horizontal = 8.dp)
        .background(White_trans_30),
    )
    // SpaceBetween pushes the label to the start edge and the time pill to the end edge.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        modifier = Modifier.padding(start = 16.dp),
        text = stringResource(id = R.string.my_time_to_bed),
        style = MMTypography.titleMedium,
        color = White,
        textAlign = TextAlign.Start,
      )

      // The 100 dp corner radius exceeds half the pill's height, so the dark translucent
      // background is fully rounded at its ends.
      Box(
        modifier = Modifier
          .background(
            color = Black_trans_30,
            shape = RoundedCornerShape(100.dp),
          ),
      ) {
        Text(
          modifier = Modifier
            .padding(4.dp)
            .clickable(
              onClick = dropUnlessResumed {
                editNotificationTimerViewModel.showRelaxTimePicker(true)
              },
            ),
          text = DateTimeWizard.format24HTimeIntsTo12HString(
            uiState.value.relaxHr24,
            uiState.value.relaxMin
          ),
          style = MementoMoriCustomTypography.button,
          color = White,
          textAlign = TextAlign.Center,
        )
      }
    }
  }
}
