/*
 * Holds a receiver-less composable lambda that draws the same magnifying-glass drawable as
 * searchIcon, but tinted opaque white instead of translucent white.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * The bare Modifier adds no size or padding, so the icon keeps Icon's default sizing.
 */
@Suppress("ktlint:standard:function-naming")

/**
 * White search icon.
 */
internal val searchIconWhite: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.search_magnifying_glass_ic_svg),
        contentDescription = "",
        modifier = Modifier,
        tint = white,
    )
}
