/*
 * Supplies bottom sheet window insets: the Material 3 bottom sheet defaults, kept only on the top
 * and bottom sides, so left and right insets are dropped.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object BottomSheetInsets {

    /**
     * Composable because it reads BottomSheetDefaults.windowInsets; called as BottomSheetInsets().
     */
    @Composable
    operator fun invoke(): WindowInsets = BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Vertical)
}
