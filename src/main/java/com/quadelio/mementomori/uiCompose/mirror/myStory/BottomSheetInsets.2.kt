/*
 * Supplies the default bottom sheet window insets, kept to the bottom side only, as a composable
 * function object that can be passed where an insets lambda is expected.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

private object MyStoryBottomSheetInsets : @Composable (() -> WindowInsets) {
    @Composable
    override fun invoke(): WindowInsets {
        return BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
    }
}
