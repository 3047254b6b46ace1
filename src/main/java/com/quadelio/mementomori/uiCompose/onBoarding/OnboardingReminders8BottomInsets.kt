/*
 * Calling the object returns the Material 3 bottom-sheet window insets, cut down so that only the
 * bottom edge remains.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

object OnboardingReminders8BottomInsets {

    /**
     * Must run inside composition because the windowInsets getter is itself composable, and the
     * opt-in is needed because that API is experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() = BottomSheetDefaults.windowInsets
        .only(WindowInsetsSides.Bottom)
}
