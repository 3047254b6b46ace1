/*
 * Keeps two fixed row-scoped text lambdas in one object, so callers pass the same instances as
 * slot content: a muted "Cancel" label and a "Delete" label, both in labelLarge.
 */
package com.quadelio.mementomori.uiCompose.muse.books.book

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

internal object `ComposableSingletons$DeleteLanguageAlertdialogKt` {
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel", color = white_trans_70, style = MMTypography.labelLarge)
  }
  /**
   * Plain white instead of white_trans_70, so "Delete" stands out more strongly than "Cancel".
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    Text(text = "Delete", color = white, style = MMTypography.labelLarge)
  }
}
