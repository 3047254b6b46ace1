/*
 * Supplies the bottom sheet's default window insets, trimmed to the bottom side only, as a
 * composable lambda object. The opt-in is required because BottomSheetDefaults is an experimental
 * Material 3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object StoicExerciseListScreenBottomInsets : @Composable () -> WindowInsets{


    @Composable
    override fun invoke(): WindowInsets {
        return BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
    }
}
