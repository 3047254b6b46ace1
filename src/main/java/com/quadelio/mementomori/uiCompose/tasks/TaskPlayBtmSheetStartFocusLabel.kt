/*
 * Renders the start-focus-session button label as black text in the custom button typography, with
 * the string resolved from resources so it follows the device locale.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black

@Composable
fun RowScope.TaskPlayBtmSheetStartFocusLabel() {
    Text(
        text = stringResource(R.string.start_focus_session),
        color = black,
        style = MementoMoriCustomTypography.button,
    )
}
