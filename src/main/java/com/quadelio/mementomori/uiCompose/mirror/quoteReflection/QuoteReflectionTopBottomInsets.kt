/*
 * One of the inset providers for the quote reflection sheets, differing from the others only in
 * which sides of the default insets it keeps; the opt-in enables the experimental material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * Provides the bottom sheet's default window insets, filtered to the top and bottom sides.
 */
private object QuoteReflectionTopBottomInsets : @Composable () -> WindowInsets {
        /**
         * Sides are combined with +, so each side in either flag is kept, while start and end
         * insets drop to zero.
         */
        @Composable
        override operator fun invoke(): WindowInsets =
            BottomSheetDefaults.windowInsets
                .only(WindowInsetsSides.Top + WindowInsetsSides.Bottom)
    }
