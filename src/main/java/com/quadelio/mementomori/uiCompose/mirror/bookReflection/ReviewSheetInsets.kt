/*
 * Supplies the default Material 3 bottom sheet insets reduced to the vertical sides; Vertical
 * means top plus bottom, so the result matches BottomSheetInsets, and the opt-in covers the
 * experimental API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object ReviewSheetInsets : @Composable () -> WindowInsets {
  @Composable
  override fun invoke(): WindowInsets {
    return BottomSheetDefaults.windowInsets
      .only(WindowInsetsSides.Vertical)
  }
}
