/*
 * Supplies the white vertical-dots "more options" icon as a composable lambda value that callers
 * hand to slot parameters.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * With a bare Modifier, Icon takes its size from the drawable's intrinsic size.
 */
val moreOptionsIcon: @Composable () -> Unit = {
    Icon(
        modifier = Modifier,
        painter = painterResource(R.drawable.ic_more_options_vertical_dots_outline_blk_24),
        contentDescription = "",
        tint = white,
    )
}
