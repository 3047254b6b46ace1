/*
 * Holds a Row-scoped composable that draws the localized "reset" label with the same
 * white_trans_70 colour, labelLarge style and centering as the yes and no labels.
 */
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
 * The text size comes from MMTypography.labelLarge alone, since the empty Modifier sets no width
 * or height.
 */
internal val resetLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.reset),
        modifier = Modifier,
        color = white_trans_70,
        style = MMTypography.labelLarge,
        textAlign = TextAlign.Center
    )
}
