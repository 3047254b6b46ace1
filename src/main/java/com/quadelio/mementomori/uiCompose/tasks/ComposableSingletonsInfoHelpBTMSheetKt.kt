/*
 * Holds a single RowScope composable lambda that renders the localized close string as a black,
 * centered, full-width label in labelLarge style.
 */
package com.quadelio.mementomori.uiCompose.tasks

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

internal object `ComposableSingletons$InfoHelpBTMSheetKt` {
  /**
   * The RowScope receiver means this can only be invoked from a Row-scoped content slot;
   * fillMaxWidth together with TextAlign.Center keeps the text centered across the whole row
   * instead of hugging its start.
   */
  internal val closeLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.close),
        modifier = Modifier.fillMaxWidth(),
        color = black,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge
    )
  }
}
