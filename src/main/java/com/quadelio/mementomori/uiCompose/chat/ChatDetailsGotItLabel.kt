package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.MMTypography

/**
 * Label for a RowScope. The 48dp horizontal padding widens the row's content on both sides. It is
 * identical to chatInfoSheetGotItLabel, so change both together.
 */
internal val chatDetailsGotItLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.got_it),
        style = MMTypography.labelLarge,
        modifier = Modifier.padding(horizontal = 48.dp),
        color = black
    )
}
