/*
 * Renders the onboarding sheet that asks the user for notification permission, colored to match
 * the current background theme. The caller passes a background index, which picks matching entries
 * from the primary and secondary color lists. The caller also passes a launcher already registered
 * for a String-to-Boolean result. Tapping the button only starts that launcher, so the grant or
 * denial arrives in whatever callback the caller attached to it.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton

/**
 * currentBgImage must be a valid index into both listOfSecondaryColors and listOfPrimaryColors, or
 * reading the colors below fails during composition.
 */
@Composable
fun NotifPermissionBtmSheetOnBoarding(
    currentBgImage: Int,
    onBoardingViewModel: OnboardingViewModel,
    postNotificationPermission: ManagedActivityResultLauncher<String, Boolean>
) {
    // The gradient runs from the secondary color at the top to the primary color at the bottom;
    // zIndex(1f) draws the sheet above siblings in the same parent that keep the default zero.
    Box(
        modifier = Modifier.fillMaxWidth().background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    listOfSecondaryColors[currentBgImage],
                    listOfPrimaryColors[currentBgImage]
                )
            )
        ).zIndex(1f)
    ) {
        // Start and end padding inset both texts and the button from the sheet's sides, and the
        // 24.dp bottom padding keeps the button off the lower edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Notification Permission",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                color = dream_cream,
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = "Memento Mori requires Notification Permission " +
                        "to send you reminders. Please grant permission.",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                color = dream_cream,
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(64.dp))
            // Both gradient stops are white, so the button is a flat white fill; its label reuses
            // the sheet's primary color, so for index 2 the label and the gradient's bottom both
            // use listOfPrimaryColors[2].
            ExtendedFloatingActionButton(
                onClick = {
                    postNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                },
                gradientColors = Brush.verticalGradient(
                    colors = listOf(white, white)
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick(),
                shape = RoundedCornerShape(8.dp),
                text = {
                    Text(
                        "Grant Permission",
                        color = listOfPrimaryColors[currentBgImage],
                        style = MMTypography.labelSmall
                    )
                }
            )
        }
    }
}
