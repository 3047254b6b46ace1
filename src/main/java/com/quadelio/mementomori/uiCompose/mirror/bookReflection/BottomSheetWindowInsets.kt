/*
 * Gives a bottom sheet only the bottom side of the Material 3 default bottom-sheet window insets,
 * so the top and side insets are not applied to the sheet.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
internal object BottomSheetWindowInsets {
    @Composable
    operator fun invoke(): WindowInsets = BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
}
