/*
 * Opts the file into experimental Material 3 API. The function keeps only the bottom side of the
 * bottom sheet's default window insets and drops the top and horizontal edges.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

@Composable
internal fun RechargeScreenBottomInsets(): WindowInsets =
    BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
