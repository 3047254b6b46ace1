/*
 * Shows a white bodyMedium text label inside a row, using the Material 2 Text, not the Material 3
 * one.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * The liking_it_let_know resource has the literal " by Email" appended, so only the first part
 * follows the device locale.
 */
internal val chatInfoSheetEmailUsLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.liking_it_let_know) + " by Email",
        style = MMTypography.bodyMedium,
        color = white
    )
}
