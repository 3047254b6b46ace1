/*
 * Holds ready-made composable lambdas for the edit-routine screen: two 20dp white info icons and
 * several text labels for buttons and dialogs. Each property is initialized once with the object,
 * so every caller that passes one gets the same lambda instance. The label lambdas take a RowScope
 * receiver, so they fit content slots that run inside a Row, such as Material3 button content.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

object `ComposableSingletons$EditRoutineScreenKt` {
    /**
     * Uses the same drawable, size and tint as reminderTimeInfoIcon, so changing the info icon's
     * look means editing both.
     */
    internal val startTimeInfoIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.info_ic_svg),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = white,
        )
    }

    internal val reminderTimeInfoIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.info_ic_svg),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = white,
        )
    }

    internal val cancelLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.cancel),
            color = dream_cream,
        )
    }

    /**
     * UI tests can find this text through the "exit" test tag, so renaming the tag breaks those
     * lookups.
     */
    internal val exitLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.exit),
            modifier = Modifier.testTag("exit"),
            color = dream_cream,
        )
    }

    /**
     * Unlike cancelLabel, the text here is a fixed literal and is not read from string resources.
     */
    internal val alarmDialogCancelLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancel",
            color = white_trans_70,
        )
    }

    internal val settingsLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Settings",
            color = white,
        )
    }

    /**
     * Shows the same text and style as fullScreenIntentFixLabel. Only the property the caller
     * picks tells them apart.
     */
    internal val notifPermissionFixLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.fix_issue),
            color = black,
            style = MMTypography.labelMedium,
        )
    }

    internal val fullScreenIntentFixLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.fix_issue),
            color = black,
            style = MMTypography.labelMedium,
        )
    }
}
