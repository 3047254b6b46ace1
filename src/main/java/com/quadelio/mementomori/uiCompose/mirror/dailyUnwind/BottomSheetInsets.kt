/*
 * Supplies a bottom sheet's window insets, keeping only the bottom side of the Material 3
 * defaults.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * A composable lambda, since the defaults are read during composition.
 */
private val bottomSheetInsets: @Composable () -> WindowInsets = {
    BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
}
