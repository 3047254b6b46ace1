/*
 * Supplies the bottom sheet's default window insets for use in composition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/** Bottom sheet window insets, limited to the bottom edge. */
internal val bottomSheetInsets = @Composable {
    // Only the bottom side is kept, so top, left and right insets are dropped.
    BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
}
