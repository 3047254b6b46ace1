/*
 * Supplies the OK and cancel labels for a time picker, styled with MMTypography.labelLarge instead
 * of the MementoMoriCustomTypography.button style that the date picker labels use.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

object ComposableSingletonsCustomTimePicker {
    internal val okLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ok),
            color = white,
            style = MMTypography.labelLarge
        )
    }

    /**
     * Reads R.string.cancel_caps rather than R.string.cancel, and is drawn in white_trans_70 so it
     * is dimmer than the white OK label.
     */
    internal val cancelLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel_caps),
            color = white_trans_70,
            style = MMTypography.labelLarge
        )
    }
}
