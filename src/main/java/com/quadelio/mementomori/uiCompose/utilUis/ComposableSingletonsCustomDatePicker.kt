/*
 * Supplies the confirm and cancel button labels for a date picker as shared composable lambdas.
 * Each label looks up its text through stringResource when it is composed, so the text follows the
 * current resource configuration.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

object ComposableSingletonsCustomDatePicker {
    internal val okLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ok),
            color = white,
            style = MementoMoriCustomTypography.button
        )
    }

    /**
     * Uses the same button typography as okLabel, but in translucent white_trans_70, so it is
     * drawn dimmer than the white OK label.
     */
    internal val cancelLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            color = white_trans_70,
            style = MementoMoriCustomTypography.button
        )
    }
}
