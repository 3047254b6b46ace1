/*
 * Shows a centered, semi-transparent white "begins in" caption in the small label style, spanning
 * the full width so the centering applies across the whole row.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

@Composable
fun AnimatedVisibilityScope.TaskPlayScreenBeginsInLabel() {
    Text(
        text = stringResource(R.string.begins_in),
        modifier = Modifier.fillMaxWidth(),
        color = white_trans_70,
        textAlign = TextAlign.Center,
        style = MMTypography.labelSmall
    )
}
