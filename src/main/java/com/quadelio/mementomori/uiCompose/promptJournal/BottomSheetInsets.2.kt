/*
 * Returns the default bottom-sheet window insets with only their bottom side kept, so the sheet is
 * not padded on the top or the sides.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

@Composable
private fun BottomSheetInsets(): WindowInsets =
    BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
