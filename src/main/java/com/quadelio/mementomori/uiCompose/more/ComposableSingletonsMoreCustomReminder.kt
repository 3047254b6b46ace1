/*
 * Holds one row-scoped composable lambda, created once as a field of a single object, that draws
 * the cancel label in white with the custom button style.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.white

internal object `ComposableSingletons$MoreCustomReminderKt` {

    /**
     * stringResource reads R.string.cancel during composition, so the shown text follows the
     * active locale.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.cancel),
            color = white,
            style = MementoMoriCustomTypography.button
        )
    }
}
