/*
 * Supplies a fixed Continue label styled with MementoMoriCustomTypography.button.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.runtime.Composable

import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography

/**
 * Calls the Material 2 Text by its full name, and the text is a literal, not a string resource.
 */
internal val gemPurchasingContinueLabel: @Composable () -> Unit = {
    androidx.compose.material.Text(
        text = "Continue",
        style = MementoMoriCustomTypography.button
    )
}
