/*
 * Stores a composable lambda that draws the ic_more_options_vertical_dots_outline_blk_24 drawable
 * as an Icon tinted white, with an empty content description, for passing into icon slots.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

internal object FreeFlowMoreOptionsIcon {
    val moreOptionsIcon: @Composable () -> Unit = @Composable { Icon(painterResource(  R.drawable.ic_more_options_vertical_dots_outline_blk_24), "", tint = white)}
}
