/*
 * Renders the localized cancel label in white.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * As a RowScope extension, it can only be called within a Row, such as a button's content.
 */
@Composable
fun RowScope.CancelButtonText() {
    Text(text = stringResource(id = R.string.cancel), color = white)
}
