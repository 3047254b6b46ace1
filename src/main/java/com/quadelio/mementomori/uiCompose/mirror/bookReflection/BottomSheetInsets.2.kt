/*
 * Supplies the insets for a Material 3 bottom sheet by taking the default sheet insets and keeping
 * only the top and bottom sides, so horizontal insets are dropped.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object BottomSheetInsets : @Composable () -> WindowInsets {
  @Composable
  override fun invoke(): WindowInsets {
    // The file-level opt-in covers this experimental Material 3 defaults API.
    return BottomSheetDefaults.windowInsets
      .only(WindowInsetsSides.Top + WindowInsetsSides.Bottom)
  }
}
