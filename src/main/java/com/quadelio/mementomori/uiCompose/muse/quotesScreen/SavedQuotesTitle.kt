package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white as White

/**
 * Animated "saved quotes" title with a soft black shadow.
 */
internal val SavedQuotesTitle: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = stringResource(R.string.saved_quotes),
        color = White,
        style = MMTypography.titleSmall.copy(
            shadow = Shadow(
                color = Black,
                offset = Offset(0f, 0f),
                blurRadius = 16f
            )
        )
    )
}
