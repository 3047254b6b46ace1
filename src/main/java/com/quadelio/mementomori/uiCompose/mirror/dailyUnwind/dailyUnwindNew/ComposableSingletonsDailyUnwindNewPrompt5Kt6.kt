package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.MMTypography

/**
 * This shows the same text as the object's lambda1 but has no RowScope receiver, so it fits plain
 * () -> Unit slots.
 */
internal val lambda6: @Composable () -> Unit = {
    Text(
        stringResource(R.string.i_will_try_to),
        color = dream_cream_40,
        style = MMTypography.bodyMedium
    )
}
