/*
 * Six elevation levels in dp, rising from flat zero to twelve.
 */
package com.quadelio.mementomori.uiCompose.theme

import androidx.compose.ui.unit.dp

object ElevationTokens {
    val Level0 = 0.dp
    val Level1 = 1.dp
    val Level2 = 3.dp
    val Level3 = 6.dp
    val Level4 = 8.dp
    val Level5 = 12.dp
}
