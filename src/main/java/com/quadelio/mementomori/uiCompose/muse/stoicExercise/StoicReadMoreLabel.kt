/*
 * Shows the "read more" label for a Row: black text in the large label style, centered across the
 * full width.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.MMTypography

@Composable
fun RowScope.StoicReadMoreLabel() {
    Text(
        stringResource(R.string.read_more),
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterVertically),
        color = black,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge,
    )
}
