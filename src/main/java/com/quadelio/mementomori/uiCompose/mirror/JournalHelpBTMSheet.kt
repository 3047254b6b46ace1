package com.quadelio.mementomori.uiCompose.mirror

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.purple_700

/**
 * RowScope receiver lets this lambda be passed straight as a Material 3 button's content slot.
 */
@Suppress("ktlint:standard:function-naming")
internal val journalHelpCloseButtonText: @Composable (RowScope.() -> Unit) =
    @Composable {
        Text(text = "Close", color = purple_700, style = MementoMoriCustomTypography.button)
    }
