/*
 * Holds a receiver-less composable lambda that draws the magnifying-glass drawable.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * The tint replaces the drawable's own colors, so changing the look means changing white_trans_70
 * or this tint, not the vector.
 */
@Suppress("TopLevelPropertyNaming", "ktlint:standard:function-naming")

/**
 * Search icon for the search input field.
 */
internal val searchIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.search_magnifying_glass_ic_svg),
        contentDescription = "searching",
        tint = white_trans_70,
    )
}
