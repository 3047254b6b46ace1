/*
 * Returns the bottom sheet's default window insets unchanged; the file-wide opt-in covers the
 * experimental Material3 API this uses.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

internal class QuoteReflectionEditDefaultInsets {
    @Composable
    fun invoke(): WindowInsets {
        return BottomSheetDefaults.windowInsets
    }
}
