/*
 * Supplies a no-argument composable lambda that shows the localized message string in
 * mementoMoriTypography.bodyMedium, tinted white_trans_70.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

internal val chatDetailsMessagePlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.message),
        style = mementoMoriTypography.bodyMedium,
        color = white_trans_70
    )
}
