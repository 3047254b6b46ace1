/*
 * Supplies the window insets for the chat details bottom sheet by taking Material 3's bottom sheet
 * defaults and keeping only their top and bottom sides.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
object ChatDetailsBottomSheetInsets {
    @Composable
    operator fun invoke(): WindowInsets = BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Vertical)
}
