package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * A top-level value is created once, so every caller gets the same lambda instance across
 * recompositions.
 */
private val lambda5: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(R.string.i_remember),
        color = white_trans_70,
        style = MMTypography.bodyMedium,
    )
}
/**
 * Uses the same dimmed body style as lambda5.
 */
private val lambda6: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(R.string.undoubtedly_the_biggest_impact),
        color = white_trans_70,
        style = MMTypography.bodyMedium,
    )
}
