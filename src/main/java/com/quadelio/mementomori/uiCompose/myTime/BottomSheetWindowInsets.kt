/*
 * Supplies the insets for a Material 3 bottom sheet; the file-wide opt-in covers the experimental
 * BottomSheetDefaults API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

private object BottomSheetWindowInsets : @Composable () -> WindowInsets {
    /**
     * Keeps only the top and bottom sides of the default insets and drops the left and right ones.
     */
    @Composable
    override fun invoke(): WindowInsets = BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Vertical)
}
