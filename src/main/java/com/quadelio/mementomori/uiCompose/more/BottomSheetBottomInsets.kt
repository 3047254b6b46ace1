/*
 * Trims the Material 3 bottom sheet's default window insets to the bottom side and hands them out
 * through a composable invoke call.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * Window insets for the bottom sheet, limited to the bottom side.
 */
internal object BottomSheetBottomInsets {

    /**
     * Must run inside composition, because reading BottomSheetDefaults.windowInsets is itself
     * composable.
     */
    @Composable
    operator fun invoke(): WindowInsets = BottomSheetDefaults.windowInsets
        .only(WindowInsetsSides.Bottom)

}
