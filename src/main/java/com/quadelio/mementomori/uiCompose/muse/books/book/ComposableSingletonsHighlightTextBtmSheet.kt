/*
 * Stores two fixed composable lambdas once in an object, so they can be handed to other
 * composables as slot content. One is a centred, full-width black close label resolved from string
 * resources, and the other is a white delete-cross icon that fills its container.
 */
package com.quadelio.mementomori.uiCompose.muse.books.book

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white

internal object `ComposableSingletons$HighlightTextBtmSheetKt` {
  /**
   * fillMaxWidth together with TextAlign.Center centres the label across the whole row slot
   * instead of letting it hug the text.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.close),
      modifier = Modifier.fillMaxWidth(),
      color = black,
      textAlign = TextAlign.Center,
      style = MMTypography.labelLarge
    )
  }
  /**
   * Takes no receiver, so it fits a plain slot, and fillMaxSize makes the icon's size follow
   * whatever bounds the caller gives it.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_delete_cross_trash_outline_blk_24),
      contentDescription = "Delete Icon",
      modifier = Modifier.fillMaxSize(),
      tint = white
    )
  }
}
