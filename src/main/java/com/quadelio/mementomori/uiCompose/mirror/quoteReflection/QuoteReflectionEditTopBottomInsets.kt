/*
 * Returns the bottom sheet's default window insets limited to their top and bottom sides, for the
 * quote reflection editor.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

internal class QuoteReflectionEditTopBottomInsets {
    @Composable
    fun invoke(): WindowInsets {
        // only() keeps the top and bottom sides and drops start and end, so these insets add no
        // horizontal padding.
        return BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Top + WindowInsetsSides.Bottom)
    }
}
