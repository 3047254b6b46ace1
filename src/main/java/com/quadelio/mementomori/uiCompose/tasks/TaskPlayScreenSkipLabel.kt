/*
 * Renders the localized skip text as a black, centered label in the large label style, stretched
 * to fill its row.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

@Composable
fun RowScope.TaskPlayScreenSkipLabel() {
    // fillMaxWidth gives the Text the full row width; without it TextAlign.Center would have no
    // spare space, and the label would sit at the row's start.
    Text(
        text = stringResource(R.string.skip),
        modifier = Modifier.fillMaxWidth(),
        color = black,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge
    )
}
