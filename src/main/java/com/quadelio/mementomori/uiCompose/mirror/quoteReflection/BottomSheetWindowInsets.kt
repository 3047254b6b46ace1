/*
 * Provides the bottom sheet's default window insets with only the bottom side kept, as a
 * composable function object for places that expect a lambda returning insets.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

internal object BottomSheetWindowInsets : @Composable () -> WindowInsets {
    @Composable
    override fun invoke(): WindowInsets {
        // The top, start and end insets are dropped, so only the bottom one pads the sheet.
        return BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
    }
}
