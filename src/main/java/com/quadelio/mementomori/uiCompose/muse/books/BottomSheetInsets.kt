/*
 * Supplies the default bottom sheet window insets cut down to the bottom side alone, as a
 * composable function object, so the top, left and right insets are dropped.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

private object BottomSheetInsets : @Composable () -> WindowInsets {
    @Composable
    override fun invoke(): WindowInsets {
        return BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
    }
}
