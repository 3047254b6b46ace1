/*
 * Defines the centred "Add" label used as RowScope button content.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.quadelio.mementomori.uiCompose.theme.black

internal val linkSheetAddButtonText: @Composable RowScope.() -> Unit = @Composable {
    // fillMaxWidth stretches the text across the row, so center alignment centres it on the full
    // button width.
    Text(
        text = "Add",
        modifier = Modifier.fillMaxWidth(),
        color = black,
        textAlign = TextAlign.Center
    )
}
