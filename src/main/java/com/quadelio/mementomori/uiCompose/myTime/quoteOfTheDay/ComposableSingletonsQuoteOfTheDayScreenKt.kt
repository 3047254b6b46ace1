package com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay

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
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

/**
 * Label content of the "send to loved ones" floating action button.
 */
internal val sendToLovedOnesLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.send_to_loved_ones),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        color = black,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge
    )
}
