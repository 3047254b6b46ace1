@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/** Limits the bottom sheet insets to the bottom edge of the window. */
internal object GoalDetailsSheetInsets : @Composable () -> WindowInsets {
    @Composable
    override fun invoke(): WindowInsets = BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
}
