/*
 * Renders the localized create-new label in bodyMedium typography and the dream_cream colour, with
 * 4 dp of padding on every side.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R

internal object CreateNewTextLambda {
    @Composable
    operator fun invoke() {
        // The label is held to one line and clipped at the edge instead of ending in an ellipsis,
        // so a label wider than its slot is cut off mid-character.
        Text(
                text = androidx.compose.ui.res.stringResource(R.string.create_new),
                style = com.quadelio.mementomori.uiCompose.theme.MMTypography.bodyMedium,
                modifier = Modifier.padding(4.dp),
                color = com.quadelio.mementomori.uiCompose.theme.dream_cream,
                maxLines = 1,
                overflow = TextOverflow.Clip,
        )
    }
}
