/*
 * Shows the "close" label for a Row: black text in the large label style, centered across the full
 * width.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.MMTypography

@Composable
fun RowScope.StoicExerciseInfoCloseLabel() {
    // The RowScope receiver means this can only be called inside a Row's content. Because
    // fillMaxWidth stretches the text across the row, TextAlign.Center is what centers the label
    // horizontally.
    Text(
        stringResource(id = R.string.close),
        modifier = Modifier.fillMaxWidth(),
        color = black,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge,
    )
}
