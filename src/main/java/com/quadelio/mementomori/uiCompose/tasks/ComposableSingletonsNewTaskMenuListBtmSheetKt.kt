/*
 * Holds one composable lambda for a lazy-list item that shows a fixed empty-state message, drawn
 * in dream_cream at 70% alpha with titleSmall typography.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

internal object `ComposableSingletons$NewTaskMenuListBtmSheetKt` {
  /**
   * With a LazyItemScope receiver it fits as the content of an item inside a lazy list; the 20 dp
   * vertical padding gives the empty message some height, and its text is a literal, not a string
   * resource.
   */
  internal val noListFoundItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "No list is found :/",
        modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
        color = dream_cream.copy(alpha = 0.7f),
        textAlign = TextAlign.Center,
        style = MementoMoriTypography.titleSmall
    )
  }
}
