/*
 * Wraps BottomSheetHeaderStrip in a stored composable lambda so it can be passed as a slot
 * argument.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.runtime.Composable

import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip

val sheetHeaderStrip: @Composable () -> Unit = {
    BottomSheetHeaderStrip()
}
