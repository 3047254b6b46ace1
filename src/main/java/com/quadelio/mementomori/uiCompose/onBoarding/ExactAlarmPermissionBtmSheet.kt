/*
 * Renders onboarding sheet content that explains why exact alarms are needed and sends the user to
 * the system settings screen for them. A full-width gradient box holds a column with a title, an
 * explanation and one button. Pressing the button first calls the view model's toggleBottomSheet
 * with false and 0, then starts the settings activity.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * currentBgImage must be a valid index into both listOfSecondaryColors and listOfPrimaryColors, or
 * the list lookup throws.
 */
@Composable
fun ExactAlarmPermissionBtmSheetOnBoarding(currentBgImage: Int, onBoardingViewModel: OnboardingViewModel) {
    val context = LocalContext.current
    val uiState by onBoardingViewModel.uiState.collectAsState()

    // For currentBgImage = 2, the gradient runs from listOfSecondaryColors[2] at the top to
    // listOfPrimaryColors[2] at the bottom. zIndex(1F) draws this box above siblings that have a
    // lower zIndex in the same parent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(listOfSecondaryColors[currentBgImage], listOfPrimaryColors[currentBgImage])))
            .zIndex(1F),
        contentAlignment = Alignment.TopStart
    ) {
        // Top padding is zero, so the title's own 8.dp padding sets the gap above it. The 24.dp
        // bottom padding keeps the button off the sheet's lower edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(top = 0.dp, bottom = 24.dp, start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Exact Alarm Permission",
                color = dream_cream,
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = "Memento Mori requires Exact Alarm Permission to notify you at the right time. Please grant permission in device settings.",
                color = dream_cream,
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(64.dp))
            // The view model is called before the settings activity starts, so that call runs even
            // if the settings screen fails to open.
            ExtendedFloatingActionButton(
                onClick = {
                    onBoardingViewModel.toggleBottomSheet(false,0)
                    ContextCompat.startActivity(context, Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                        // Starting an activity from a context that is not an Activity needs
                        // FLAG_ACTIVITY_NEW_TASK, and LocalContext is not guaranteed to be one.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },null)
                },
                containerColor = Brush.verticalGradient(listOf(white,white)),
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .height(48.dp).bounceClick(),
                shape = RoundedCornerShape(8.dp)
            ) {
                // Black text on the solid white container (a gradient between two whites) keeps
                // the label readable over any background pair.
                Text(
                    text = "Grant Permission",
                    color = black,
                    style = MMTypography.displayMedium
                )
            }
        }
    }
}
