/*
 * Fixed dp sizes for the small top app bar and its icon margin.
 */
package com.quadelio.mementomori.uiCompose.theme

import androidx.compose.ui.unit.dp

object Dimen {
    val smallTopAppBarHeight = 56.dp
    val topBarIconMargin = 8.dp
}
