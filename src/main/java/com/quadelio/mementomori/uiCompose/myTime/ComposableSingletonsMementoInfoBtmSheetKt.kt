/*
 * Holds one shared label for row-scoped slots: the literal text "Got it" in black, drawn with the
 * custom button style.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black

internal object ComposableSingletonsMementoInfoBtmSheetKt {
    /**
     * Declared as a var, so reassigning it changes the label for every later reader.
     */
    var gotItLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Got it",
            color = black,
            style = MementoMoriCustomTypography.button
        )
    }
}
