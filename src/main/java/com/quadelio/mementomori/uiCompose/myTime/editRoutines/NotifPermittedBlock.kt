/*
 * Renders a yellow rounded card with a message and one white button. A click pops the current
 * screen, then hands off to the system screen for this package's notification settings.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.yellow_700

/**
 * Card shown while notifications are not permitted. Its button leaves the screen and opens the
 * app's notification settings, so the permission is asked again when the screen is next opened.
 */
@Composable
fun NotifPermittedBlock(navigateBack: () -> Unit) {
    // Read here during composition, because the onClick lambda runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // Modifier order matters: the status-bar inset and the outer 8dp come before background, so
    // they stay outside the yellow, and the 12dp after it is inner spacing.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .fillMaxWidth()
            .padding(8.dp)
            .background(yellow_700, RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        Text(
            text = stringResource(R.string.turn_on_notification_permission),
            color = black,
            style = MMTypography.bodyMedium
        )
        // The action and extra strings equal Settings.ACTION_APP_NOTIFICATION_SETTINGS and
        // Settings.EXTRA_APP_PACKAGE. FLAG_ACTIVITY_NEW_TASK lets startActivity work when the
        // context is not an Activity.
        Button(
            onClick = {
                navigateBack()
                context.startActivity(
                    Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            },
            colors = ButtonDefaults.buttonColors(containerColor = white)
        ) {
            Text(text = stringResource(R.string.fix_issue), color = black, style = MMTypography.labelMedium)
        }
    }
}
