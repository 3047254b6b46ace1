/*
 * Provides the "create new" label for a floating action button as a composable lambda value, drawn
 * white in the theme's large label style.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * maxLines = 1 stops a longer translated string from wrapping and making the button taller. The 4
 * dp padding keeps the text off its neighbours.
 */
val createNewFabText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.create_new),
        modifier = Modifier.padding(4.dp),
        color = white,
        maxLines = 1,
        style = MMTypography.labelLarge,
    )
}
