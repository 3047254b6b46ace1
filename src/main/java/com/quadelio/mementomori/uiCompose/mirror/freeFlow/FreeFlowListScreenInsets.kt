/*
 * Returns the bottom sheet's default window insets cut down to the bottom side, so the top and the
 * sides add no padding. Reading BottomSheetDefaults.windowInsets needs a composable context and
 * the Material3 experimental opt-in.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

private object FreeFlowListScreenInsets {
    @Composable
    operator fun invoke(): WindowInsets =
        BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
}
