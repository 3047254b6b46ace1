/*
 * Draws an info icon followed by the your_privacy_matters text inside a row, both tinted
 * white_trans_70 and padded 4dp on every side.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * The icon and text are emitted in that order into the caller's RowScope, so the icon comes first;
 * alignment and spacing come from the enclosing row. The icon's contentDescription is a fixed
 * literal rather than a string resource.
 */
internal val chatDetailsPrivacyNotice: @Composable RowScope.() -> Unit = {
    Icon(
        modifier = Modifier.padding(4.dp),
        painter = painterResource(R.drawable.ic_info_outline_blk_24),
        contentDescription = "Chat info",
        tint = white_trans_70
    )
    Text(
        text = stringResource(R.string.your_privacy_matters),
        style = MMTypography.labelSmall,
        modifier = Modifier.padding(4.dp),
        color = white_trans_70
    )
}
