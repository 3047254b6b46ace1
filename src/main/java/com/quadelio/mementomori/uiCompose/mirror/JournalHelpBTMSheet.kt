/*
 * Shows the journals' help as a bottom sheet: a header strip, a help sentence and a close button,
 * centred in a full-width column padded by 16 dp. The close label is a top-level composable lambda
 * that is handed to TextButton as its content. Closing is left to the caller through onDismiss.
 */
package com.quadelio.mementomori.uiCompose.mirror

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.purple_700

/**
 * The label is a value holding a composable lambda, not a declared function, so the
 * function-naming lint rule is suppressed for it.
 */
@Suppress("ktlint:standard:function-naming")
internal val journalHelpCloseButtonText: @Composable (RowScope.() -> Unit) =
    @Composable {
        Text(text = "Close", color = purple_700, style = MementoMoriCustomTypography.button)
    }

/**
 * The journals' help sheet: its header strip, the title and the close button, which calls
 * [onDismiss].
 */
@Composable
fun JournalHelpBTMSheet(onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        BottomSheetHeaderStrip()
        Text(text = stringResource(R.string.know_yourself_with_stoic_journals), style = MementoMoriCustomTypography.bodyMedium)
        // The label comes from the shared lambda, whose RowScope receiver matches the type of
        // TextButton's content slot.
        TextButton(onClick = onDismiss, content = journalHelpCloseButtonText)
    }
}
