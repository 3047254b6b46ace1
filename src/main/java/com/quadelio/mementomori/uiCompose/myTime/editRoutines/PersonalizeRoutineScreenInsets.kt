/*
 * Gives the window insets for the bottom sheet, keeping only the vertical sides of the Material3
 * defaults; the file-level opt-in covers that experimental Material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

private object PersonalizeRoutineScreenInsets {
    @Composable
    operator fun invoke(): WindowInsets = BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Vertical)

}
