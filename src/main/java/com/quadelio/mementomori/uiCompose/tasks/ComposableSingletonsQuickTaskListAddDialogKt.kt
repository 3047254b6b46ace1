/*
 * Holds two RowScope text lambdas for a cancel and a create action, each reading a localized
 * string in labelLarge style and built once when the object is first accessed.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

internal object `ComposableSingletons$QuickTaskListAddDialogKt` {
  /**
   * Differs from createLabel only in text and color: white_trans_70 here, plain white there, on the
   * same labelLarge style.
   */
  internal val cancelLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.cancel),
        color = white_trans_70,
        style = MMTypography.labelLarge
    )
  }

  /**
   * No modifier or alignment is set, so the text keeps its own width inside the row, unlike the
   * full-width centered labels in the other files.
   */
  internal val createLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.create),
        color = white,
        style = MMTypography.labelLarge
    )
  }
}
