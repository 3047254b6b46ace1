package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.MMTypography

/**
 * Top-level vals in one package must have distinct names, so this cannot reuse another top-level
 * lambda name.
 */
internal val lambda2: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.yes),
        modifier = Modifier,
        color = white_trans_70,
        style = MMTypography.labelLarge,
        textAlign = TextAlign.Center
    )
}
