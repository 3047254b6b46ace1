/*
 * Supplies the bottom sheet's window insets as a composable function object, because reading
 * BottomSheetDefaults.windowInsets needs composition; the experimental opt-in covers that API.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

// Only the bottom part of the sheet's default insets is applied.
@OptIn(ExperimentalMaterial3Api::class)
internal object PromptManagementSheetInsets : @Composable () -> WindowInsets {
    @Composable
    override fun invoke() = BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
}
