package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.yellow_700
import kotlinx.coroutines.delay

// Shows a top bar that warns when meditation notes are too long, and hides that
// warning again after a short delay.
@Composable
fun MeditationExtendedTextWarningTopBar(
    editTimeProfileViewModel: EditTimeProfileViewModel
) {
    // Collecting as state recomposes this bar whenever the warning flag changes.
    val uiState = editTimeProfileViewModel.uiState.collectAsState()
    val systemUiController = rememberSystemUiController()

    if (uiState.value.isMeditationTextExtentWarningVisible) {
        // Keyed on Unit, so the timer starts once each time the warning appears and is not
        // restarted by recomposition. Hiding the warning removes this effect and cancels the
        // pending delay.
        LaunchedEffect(Unit ) {
            // 8000 ms keeps the warning up for 8 seconds unless dismissed sooner.
            delay(8000)
            editTimeProfileViewModel.updateMeditationTextExtendedWarning(false)
        }
        // zIndex 5f draws the bar above siblings with a lower zIndex in the same parent.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(5f)
                .background(yellow_700),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Status bar insets pad only this row, so the yellow background fills behind the
            // status bar while the icon and text sit below it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .padding(start = 8.dp, top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.alert_warning_exclamation_ic_svg),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp),
                    tint = black
                )

                Spacer(Modifier.width(4.dp))
                Text(
                    text = "Meditation notes cannot exceed 2 lines. Words will be trimmed.",
                    modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = 0.dp
                    ),
                    color = black,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = MMTypography.labelSmall
                )
            }
            // Tapping hides the warning at once; that flag change also removes the timed effect
            // above.
            TextButton(
                onClick = {
                    editTimeProfileViewModel.updateMeditationTextExtendedWarning(
                        false
                    )
                },
                modifier = Modifier.align(Alignment.End),
                content = {

                }
            )
        }
    }
}
