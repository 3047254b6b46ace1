/*
 * Renders a black, centered Exit label in the custom button typography, callable only within a
 * RowScope.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black

@Composable
fun RowScope.TaskPlayScreenExitButtonLabel() {
    // The text is a fixed literal rather than a string resource, so it is not localized;
    // fillMaxWidth gives TextAlign.Center the full row to center within.
    Text(
        text = "Exit",
        modifier = Modifier.fillMaxWidth(),
        color = black,
        textAlign = TextAlign.Center,
        style = MementoMoriCustomTypography.button
    )
}
