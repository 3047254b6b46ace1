/*
 * Wraps the Material 3 bottom-sheet window insets in a composable function object, so it can be
 * passed wherever a `@Composable () -> WindowInsets` is expected.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@ExperimentalMaterial3Api
object BottomSheetInsets : @Composable () -> WindowInsets {
    
    @Composable
    override fun invoke(): WindowInsets {
        // Keeps only the top and bottom insets and sets the left and right insets to zero.
        return BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Vertical)
    }
}
