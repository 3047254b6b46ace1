/*
 * Holds the daily-unwind list sheet's header slot as a lambda that draws the shared header strip.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.runtime.Composable

import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip

val DailyUnwindListBottomSheetHeader: @Composable () -> Unit = {
    BottomSheetHeaderStrip()
}
