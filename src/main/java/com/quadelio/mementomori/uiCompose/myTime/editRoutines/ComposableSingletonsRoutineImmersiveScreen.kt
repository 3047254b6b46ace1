/*
 * Holds a shared composable that draws a 24 dp white play icon from a drawable resource.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Kept as a top-level value, so every caller reuses one lambda instance instead of building a new
 * one.
 */
internal val playIcon: @Composable () -> Unit = {
    Icon(
    painterResource(R.drawable.play_arrow_fill_ic_svg),
    contentDescription = "Add new journal Button",
    modifier = Modifier.size(24.dp),
    tint = white)
}
