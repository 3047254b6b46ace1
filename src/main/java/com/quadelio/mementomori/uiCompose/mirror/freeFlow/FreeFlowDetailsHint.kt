/*
 * Shows the localized type-free-flow-details string as one line of bodySmall text in
 * white_trans_70. Internal visibility keeps it inside this module.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

internal object FreeFlowDetailsHint {

    @Composable
    operator fun invoke() {
        // Ellipsis together with maxLines = 1 cuts long text to a single line ending in an
        // ellipsis, instead of wrapping it.
        Text(
            text = stringResource(R.string.type_free_flow_details),
            color = white_trans_70,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MMTypography.bodySmall,
        )
    }
}
