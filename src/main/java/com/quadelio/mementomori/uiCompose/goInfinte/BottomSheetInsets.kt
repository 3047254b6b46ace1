/*
 * Exposes the bottom sheet's default window insets, trimmed to one side, as a composable lambda.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * The only() call keeps just the bottom edge, so top and side insets are dropped; being a
 * composable lambda, it must be invoked inside composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val BottomSheetInsets: @Composable () -> WindowInsets = {
    BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
}
