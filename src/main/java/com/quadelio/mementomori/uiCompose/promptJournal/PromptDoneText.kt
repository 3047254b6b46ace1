/*
 * Supplies the localized done label in black labelLarge text as a composable lambda with a
 * RowScope receiver, for Row-shaped content slots.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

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

val PromptDoneText: @Composable RowScope.() -> Unit = @Composable {
    // Filling the row's width lets the centered alignment take effect; without it the text would
    // shrink to its own width.
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.done),
        textAlign = TextAlign.Center,
        color = black,
        style = MMTypography.labelLarge
    )
}
