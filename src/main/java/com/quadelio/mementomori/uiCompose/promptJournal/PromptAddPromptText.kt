/*
 * Supplies the localized add-prompt label as a composable lambda with a RowScope receiver, so it
 * can be passed to Row-shaped content slots such as a Material Button's content.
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

val PromptAddPromptText: @Composable RowScope.() -> Unit = @Composable {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.add_prompt),
        textAlign = TextAlign.Center,
        color = black,
        style = MMTypography.labelLarge
    )
}
