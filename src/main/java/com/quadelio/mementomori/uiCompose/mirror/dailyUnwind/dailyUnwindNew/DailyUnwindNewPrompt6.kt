package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40

/**
 * The string resolves at composition, so it follows the current locale. Colour and style come from
 * the theme constants.
 */
private val `lambda-1`: @Composable (() -> Unit) = {
    Text(
        text = stringResource(R.string.today_i),
        color = dream_cream_40,
        style = MMTypography.bodyMedium
    )
}
