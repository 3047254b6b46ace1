/*
 * Holds two button-label lambdas for a rename dialog. Each one draws a single Text in a RowScope,
 * so it can be passed straight in as button content.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Each val is built once when the object loads, and every caller then reuses it.
 */
internal object `ComposableSingletons$RenameCustomTaskListDialogKt` {
  // Cancel button label
  internal val cancelLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.cancel), color = white_trans_70)
  }

  // Rename button label
  internal val renameLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Rename", color = white)
  }
}
