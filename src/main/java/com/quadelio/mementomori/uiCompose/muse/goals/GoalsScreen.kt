package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * painterResource may only run during composition, so it stays inside the lambda.
 */
internal val forwardArrowIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.arrow_forward_right_ic_svg),
        contentDescription = "",
        tint = white
    )
}
