/*
 * Reports whether the on-screen keyboard is showing by checking whether the IME window inset has a
 * bottom height above zero pixels.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

@Composable
fun KeyboardAsState(): State<Boolean> {
    val isImeVisible = WindowInsets.ime
    val density = LocalDensity.current
    return rememberUpdatedState(isImeVisible.getBottom(density) > 0)
}
