/*
 * Renders the localized cancel text in white with the default text style; the RowScope receiver
 * limits calls to inside a Row, such as a button's content.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

@Composable
fun RowScope.TaskPlayScreenCancelLabel() {
    Text(
        text = stringResource(R.string.cancel),
        color = white
    )
}
