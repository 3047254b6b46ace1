/*
 * Supplies the localized cancel label as a RowScope composable lambda, drawn in white_trans_50
 * with the labelLarge style.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_50

val PromptCancelText: @Composable RowScope.() -> Unit = @Composable {
    // The plain Modifier leaves the text at its own width, so TextAlign.End changes its placement
    // only when the text wraps onto more than one line.
    Text(
        modifier = Modifier,
        text = stringResource(R.string.cancel),
        textAlign = TextAlign.End,
        color = white_trans_50,
        style = MMTypography.labelLarge
    )
}
