/*
 * Narrows the Material 3 default bottom sheet insets to the top and bottom edges, so left and
 * right insets are dropped.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

//bottom sheet window insets limited to the vertical sides
internal object BottomSheetInsets{
   /**
    * It is composable because the default insets can only be read during composition.
    */
   @Composable
   operator fun invoke() = BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Vertical)
}
