package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/* bottom sheet insets limited to the bottom side */
@OptIn(ExperimentalMaterial3Api::class)
val BottomSheetWindowInsets: @Composable () -> WindowInsets = {
    BottomSheetDefaults.windowInsets.only(
        WindowInsetsSides.Bottom,
    )
}
