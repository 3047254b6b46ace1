/*
 * Supplies fixed UI pieces as shared lambdas: a white info icon, a centred black got-it label and
 * an "active" badge. The badge is built in two layers. lambda_3 renders the white labelMedium
 * text, and lambda_4 places it as the content of a 20 dp high, cyan Material chip with 8 dp start
 * padding. lambda_4 has an AnimatedVisibilityScope receiver, so it can only be invoked inside an
 * animated-visibility block. Its empty onClick means taps have no effect.
 */
package com.quadelio.mementomori.uiCompose.muse.books.book

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.white

internal object `ComposableSingletons$LanguageBookReadBtmSheetKt` {
  /**
   * The bare Modifier leaves the icon at its default size, and the contentDescription gives
   * accessibility services a label for it.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_info_outline_blk_24),
      contentDescription = "Info Button",
      modifier = Modifier,
      tint = white
    )
  }
  /**
   * fillMaxWidth plus TextAlign.Center centres the label across the full slot width.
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
  /**
   * Uses the Material Text rather than Material3, matching the Material Chip that receives this
   * lambda as its content.
   */
  internal val lambda_3: @Composable RowScope.() -> Unit = {
    androidx.compose.material.Text(
      text = stringResource(R.string.active),
      modifier = Modifier,
      color = white,
      style = MMTypography.labelMedium
    )
  }

  // Display-only badge: the chip ignores clicks
  @OptIn(ExperimentalMaterialApi::class)
  internal val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = {
    Chip(
      onClick = {},
      modifier = Modifier.height(20.dp).padding(start = 8.dp),
      colors = ChipDefaults.chipColors(backgroundColor = cyan_300),
      content = lambda_3
    )
  }
}
