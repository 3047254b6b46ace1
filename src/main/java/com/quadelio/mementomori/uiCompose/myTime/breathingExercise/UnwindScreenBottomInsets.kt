/*
 * Composable lambda that returns the bottom sheet's default window insets, limited to the bottom
 * side; the file-wide opt-in covers the experimental Material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

val UnwindScreenBottomInsets  = @Composable { BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom) }
