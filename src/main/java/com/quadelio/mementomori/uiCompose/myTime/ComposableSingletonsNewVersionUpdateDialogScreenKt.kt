/*
 * Holds one shared label for row-scoped slots: the literal text "Let's Go!" in black, using the
 * custom button style.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black

internal object ComposableSingletonsNewVersionUpdateDialogScreenKt {
    /**
     * The Modifier is passed empty, so the label sizes to its text alone.
     */
    var letsGoLabel: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = "Let's Go!",
            modifier = Modifier,
            color = black,
            style = MementoMoriCustomTypography.button
        )
    }
}
