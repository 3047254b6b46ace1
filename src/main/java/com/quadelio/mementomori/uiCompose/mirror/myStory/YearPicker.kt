package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * The RowScope receiver fits row-scoped content slots. This label uses white_trans_70, dimmer than
 * lambda2's white.
 */
private val lambda1: @Composable() (RowScope.() -> Unit) = @Composable {
    Text(
        text = stringResource(id = R.string.cancel_caps),
        color = white_trans_70,
        style = MMTypography.labelLarge,
    )
}
/**
 * Full white, unlike lambda1, so this label stands out beside it.
 */
private val lambda2: @Composable() (RowScope.() -> Unit) = @Composable {
    Text(
        text = stringResource(id = R.string.ok),
        color = white,
        style = MMTypography.labelLarge,
    )
}
