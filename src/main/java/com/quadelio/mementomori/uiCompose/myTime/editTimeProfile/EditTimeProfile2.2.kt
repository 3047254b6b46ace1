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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.calm_pink
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import kotlinx.coroutines.delay

// Warning bar for the life expectancy field; it hides itself after a short delay
// or when its button is pressed.
@Composable
fun LifeExpectancyWarningDialog(editTimeProfileViewModel: EditTimeProfileViewModel) {
    // Visibility is driven only by uiState, so both the timer and the button hide the bar through
    // the view model.
    val uiState by editTimeProfileViewModel.uiState.collectAsState()

    if (uiState.isLifeExpectancyWarningVisible) {

        // Keyed on Unit, so the timer starts once each time the bar enters composition and is
        // cancelled when it leaves. Pressing OK therefore stops a pending hide, and a later
        // warning gets a fresh 8-second timer, but re-showing while still visible does not restart
        // it.
        LaunchedEffect(key1 = Unit) {
            delay(8000)
            editTimeProfileViewModel.showLifeExpectancyWarning(isVisible = false)
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(calm_pink)
                .zIndex(5f)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(insets = WindowInsets.statusBars)
                    .padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.close_wrong_cross_circle_ic_svg),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = white
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "Life Expectancy cannot be more that 3 digits.",
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 0.dp),
                    color = white_trans_70,
                    style = MMTypography.labelSmall
                )
            }
            // Dismisses at once without waiting for the timer.
            TextButton(
                onClick = {
                    editTimeProfileViewModel.showLifeExpectancyWarning(
                        isVisible = false
                    )
                },
                modifier = Modifier
                    .align(alignment = Alignment.End)
            ) {
                Text(text = "OK")
            }
        }
    }

}
