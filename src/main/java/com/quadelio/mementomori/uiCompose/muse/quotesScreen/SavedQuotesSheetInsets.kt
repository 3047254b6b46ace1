@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * Window insets of the saved quotes bottom sheet: the default bottom sheet
 * insets limited to the vertical sides.
 */
object SavedQuotesSheetInsets {
    /**
     * Only the top and bottom insets of the default sheet insets are kept. Horizontal insets, such
     * as side navigation bars or cutouts, are dropped.
     */
    @Composable
    operator fun invoke(): WindowInsets =
        BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Vertical)
}
