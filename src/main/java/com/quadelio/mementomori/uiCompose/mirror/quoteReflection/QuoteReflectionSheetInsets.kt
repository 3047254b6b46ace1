/*
 * Supplies the bottom sheet's default window insets unchanged, with no side filtering, as a
 * composable function object; the file-wide opt-in covers the experimental material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

private object QuoteReflectionSheetInsets : @Composable () -> WindowInsets {
        @Composable override operator fun invoke(): WindowInsets =
            BottomSheetDefaults.windowInsets
    }
