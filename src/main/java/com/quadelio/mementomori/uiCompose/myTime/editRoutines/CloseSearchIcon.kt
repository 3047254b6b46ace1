/*
 * Holds a receiver-less composable icon lambda, so it fits plain slots such as a text field's
 * trailing icon.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Uses the same translucent white as searchIcon and searchHabitsLabel.
 */
@Suppress("ktlint:standard:function-naming")

/**
 * Icon for closing the search.
 */
internal val closeSearchIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.close_wrong_cross_circle_ic_svg),
        contentDescription = "close searching",
        tint = white_trans_70,
    )
}
