/*
 * Provides the done label as a RowScope lambda, drawn in black in the app's labelLarge style.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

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

/**
 * fillMaxWidth is what lets TextAlign.Center take effect: the text box spans the whole row, so the
 * string is centered across the row rather than in a box sized to itself.
 */
@Suppress("ktlint:standard:function-naming")

internal val doneButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.done),
        modifier = Modifier.fillMaxWidth(),
        color = black,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge,
    )
}
