/*
 * Holds two composable lambdas built once with the object: a faint one-line placeholder reading
 * the localized i_want_to string, and a centered black add-task label meant for a RowScope slot.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream

internal object `ComposableSingletons$QuickTaskAddBtmSheetKt` {
  /**
   * Takes no receiver, so it fits a plain slot; dream_cream at 60% alpha marks it as a hint, and
   * maxLines 1 with ellipsis keeps long translations from wrapping.
   */
  internal val iWantToPlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.i_want_to),
        color = dream_cream.copy(alpha = 0.6f),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MMTypography.bodyMedium
    )
  }

  /**
   * Same full-width, centered, black labelLarge pattern as closeLabel; only the string resource
   * differs.
   */
  internal val addTaskLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.add_task),
        modifier = Modifier.fillMaxWidth(),
        color = black,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge
    )
  }
}
