/*
 * Gives bottom sheet window insets limited to the top and bottom sides, so left and right insets
 * are dropped; the file-wide opt-in allows the experimental Material 3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

private data object PromptJournalBottomSheetInsets : @Composable () -> WindowInsets {
    @Composable
    override fun invoke() =
        BottomSheetDefaults.windowInsets
            .only(WindowInsetsSides.Top + WindowInsetsSides.Bottom)
}
