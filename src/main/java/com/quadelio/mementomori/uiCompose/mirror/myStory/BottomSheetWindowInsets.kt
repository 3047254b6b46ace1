@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * Window insets for the Bottom Sheet.
 *
 * Takes the default Bottom Sheet window insets and keeps only the Bottom side.
 * **/
internal object BottomSheetWindowInsets {

    val insets: WindowInsets
        @Composable get() =
            BottomSheetDefaults.windowInsets
                .only(WindowInsetsSides.Bottom)
}
