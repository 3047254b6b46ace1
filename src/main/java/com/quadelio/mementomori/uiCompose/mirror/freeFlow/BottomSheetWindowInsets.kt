/*
 * Returns the default Material 3 bottom sheet window insets limited to the top and bottom sides,
 * dropping left and right. The file-wide opt-in covers the experimental BottomSheetDefaults API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

@Composable
internal fun bottomSheetWindowInsets(): WindowInsets = BottomSheetDefaults.windowInsets.only(
    WindowInsetsSides.Vertical
)
