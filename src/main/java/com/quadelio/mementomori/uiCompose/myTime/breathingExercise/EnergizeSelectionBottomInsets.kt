/*
 * Gives the energize selection bottom sheet its window insets as a composable function object. It
 * keeps only the bottom side of the Material 3 bottom-sheet defaults. The file-level opt-in covers
 * that experimental API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

internal object EnergizeSelectionBottomInsets : @Composable () -> WindowInsets {
    /**
     * only(Bottom) zeroes the top, start and end insets.
     */
    @Composable
    override fun invoke(): WindowInsets =
        BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
}
