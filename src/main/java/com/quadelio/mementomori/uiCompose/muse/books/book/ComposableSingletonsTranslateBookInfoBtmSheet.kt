/*
 * Keeps two fixed row-scoped text lambdas for reuse as slot content: an "active" label in
 * dream_cream at labelMedium, and a full-width, centred black got-it label at labelLarge.
 */
package com.quadelio.mementomori.uiCompose.muse.books.book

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
import com.quadelio.mementomori.uiCompose.theme.dream_cream

internal object `ComposableSingletons$TranslateBookInfoBtmSheetKt` {
  /**
   * Shows the same string resource as the chip badge text in the language singletons, but coloured
   * dream_cream instead of white.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.active),
      modifier = Modifier,
      color = dream_cream,
      style = MMTypography.labelMedium
    )
  }
  /**
   * fillMaxWidth with centred alignment keeps the label centred across the whole slot width.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.got_it),
      modifier = Modifier.fillMaxWidth(),
      color = black,
      textAlign = TextAlign.Center,
      style = MMTypography.labelLarge
    )
  }
}
