/*
 * Holds the daily-unwind list's more-options slot as a stored composable lambda that draws the
 * vertical-dots drawable tinted with the theme's white colour.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

val DailyUnwindListMoreOptionsIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_more_options_vertical_dots_outline_blk_24),
        "",
        tint = white,
    )
}
