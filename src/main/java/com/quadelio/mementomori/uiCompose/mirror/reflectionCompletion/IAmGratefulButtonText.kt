/*
 * Supplies a button's content as a composable lambda on RowScope. It shows one label from string
 * resources, in bold black with the theme's large label style.
 */
package com.quadelio.mementomori.uiCompose.mirror.reflectionCompletion

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

/**
 * Because this is a RowScope extension value, it can be passed directly as a button's content
 * slot. The fillMaxWidth modifier and center alignment together keep the label centered across the
 * whole row.
 */
val iAmGratefulButtonText: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.i_am_grateful),
        modifier = Modifier.fillMaxWidth(),
        color = black,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge
    )
}
