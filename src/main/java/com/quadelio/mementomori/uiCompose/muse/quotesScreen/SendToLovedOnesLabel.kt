package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.MMTypography

/**
 * Label of the "send to loved ones" floating action button in the bookmark bottom sheet.
 */
internal val SendToLovedOnesLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.send_to_loved_ones),
        color = Black,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge
    )
}
