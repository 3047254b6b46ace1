/*
 * Defines five reusable composable snippets: placeholder texts for a title field and a details
 * field, a cancel icon, and cancel and done labels. Each snippet is stored as a lambda value, so
 * callers pass the same instance instead of building a new one at each use. All visible text comes
 * from string resources, and all colours and text styles come from theme values.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography

internal object `ComposableSingletons$TaskUpdateScreenKt` {
    internal val taskTitlePlaceholder: @Composable () -> Unit = {
        Text(
            stringResource(R.string.task_title),
            color = white_trans_50,
            style = MMTypography.bodyMedium
        )
    }
    /**
     * The icon is fixed at 24.dp square, whatever layout the caller places it in, and is tinted
     * with white_trans_70.
     */
    internal val cancelIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_remove_close_cross_outline_blk_24),
            contentDescription = "Cancel button",
            modifier = Modifier.size(24.dp),
            tint = white_trans_70
        )
    }
    /**
     * This placeholder takes its style from MementoMoriTypography.bodyMedium, while the title
     * placeholder takes it from MMTypography.bodyMedium.
     */
    internal val taskDetailsPlaceholder: @Composable () -> Unit = {
        Text(
            stringResource(R.string.task_details),
            color = white_trans_50,
            style = MementoMoriTypography.bodyMedium
        )
    }
    /**
     * The RowScope receiver matches the content slot of a Material3 button, so this label and
     * doneLabel can be passed straight in as button content.
     */
    internal val cancelLabel: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.cancel),
            color = white,
            style = MMTypography.labelLarge
        )
    }
    /**
     * This label has the same labelLarge style as cancelLabel but is drawn in black rather than
     * white.
     */
    internal val doneLabel: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.done),
            color = black,
            style = MMTypography.labelLarge
        )
    }
}
