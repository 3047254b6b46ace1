/*
 * Composable lambda that supplies the Material 3 bottom sheet's default window insets, keeping
 * only the top and bottom sides so left and right insets are not applied.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

private class BottomSheetInsets : @Composable () -> WindowInsets {
  @Composable
  override operator fun invoke(): WindowInsets =
      BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Top + WindowInsetsSides.Bottom)
}
