/*
 * Gives the bottom sheet's window insets: the default sheet insets kept only on the top and bottom
 * sides, so horizontal insets are dropped. The opt-in covers the experimental Material 3
 * bottom-sheet API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object FreeFlowNewBottomSheetInsets {

    @Composable
    operator fun invoke(): WindowInsets {
        return BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Vertical)
    }
}
