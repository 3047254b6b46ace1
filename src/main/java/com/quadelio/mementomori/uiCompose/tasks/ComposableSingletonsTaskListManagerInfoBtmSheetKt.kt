/*
 * Keeps one shared RowScope label lambda for a close button, drawn in black with the app's
 * labelLarge style.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.fillMaxWidth
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

/**
 * Filling the full width and centring the text keeps the label centred across the whole button,
 * however wide it is.
 */
internal object `ComposableSingletons$TaskListManagerInfoBtmSheetKt` {
  // Close button label
  internal val closeLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = "Close",
      modifier = Modifier.fillMaxWidth(),
      color = black,
      textAlign = TextAlign.Center,
      style = MMTypography.labelLarge
    )
  }
}
