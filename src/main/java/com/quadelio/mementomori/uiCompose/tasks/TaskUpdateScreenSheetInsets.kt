/*
 * Supplies window insets for the task bottom sheet by taking the Material 3 sheet defaults and
 * keeping only their bottom side.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * Calculate insets for Task Bottom Sheet based on BottomSheetDefaults.
 */
@Composable
fun TaskUpdateScreenSheetInsets(): WindowInsets {
    // The top and horizontal insets are dropped, so the sheet is inset on its bottom edge only.
    return BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
}
