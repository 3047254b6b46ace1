/*
 * Supplies the window insets for the routine-editing screen by taking the bottom sheet's default
 * insets and keeping only their top and bottom sides.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * Reading BottomSheetDefaults needs the experimental opt-in declared above.
 */
internal val EditRoutineScreenInsets: @Composable () -> WindowInsets = {
	BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Vertical)
}
