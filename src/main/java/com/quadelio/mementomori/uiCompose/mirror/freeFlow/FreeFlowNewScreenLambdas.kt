/*
 * Defines reusable text labels for a screen that creates new entries, each showing a localized
 * string resource. The RowScope labels suit button content slots. The title placeholder takes no
 * receiver, so it fits a text field's placeholder slot.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30

internal val freeFlowNewCancelText: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = stringResource(id = R.string.cancel),
        color = white
    )
}

internal val freeFlowNewExitText: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = stringResource(id = R.string.exit),
        color = white
    )
}

/**
 * Appends three dots to the localized title, so a resource value of "Title" shows "Title...".
 */
internal val freeFlowNewTitlePlaceholder: @Composable () -> Unit = @Composable {
    Text(
        text = "${stringResource(id = R.string.title)}...",
        color = white_trans_30,
        style = MMTypography.bodyMedium,
    )
}

/**
 * Unlike the white cancel and exit labels, this one is black and uses the labelLarge style.
 */
internal val freeFlowNewDoneText: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = stringResource(R.string.done),
        color = black,
        style = MMTypography.labelLarge
    )
}
