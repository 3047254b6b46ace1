/*
 * Supplies the bottom sheet's default window insets restricted to the bottom side, so only bottom
 * padding applies. The file opts into experimental Material 3 API to use BottomSheetDefaults.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object ChatReflectionSheetInsets : @Composable () -> WindowInsets {
    @Composable
    override fun invoke() = BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
}
