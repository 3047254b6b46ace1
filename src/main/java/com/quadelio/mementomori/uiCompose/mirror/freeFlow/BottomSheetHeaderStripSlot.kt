/*
 * Holds the bottom-sheet header strip as a reusable composable lambda that calls
 * BottomSheetHeaderStrip with no arguments.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.runtime.Composable

import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip

internal object BottomSheetHeaderStripSlot {
    val headerStrip: @Composable () -> Unit = @Composable { BottomSheetHeaderStrip() }
}
