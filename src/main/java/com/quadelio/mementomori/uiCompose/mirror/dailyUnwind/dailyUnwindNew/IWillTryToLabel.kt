package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.MMTypography

/**
 * This shows the same text as DailyUnwindNewPrompt4Labels.iWillTryToLabel but has no RowScope
 * receiver, so it fits plain () -> Unit slots.
 */
internal val iWillTryToLabel: @Composable () -> Unit = {
    Text(
        stringResource(R.string.i_will_try_to),
        color = dream_cream_40,
        style = MMTypography.bodyMedium
    )
}
