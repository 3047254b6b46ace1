/*
 * Draws the magnifying-glass icon from drawable resources, tinted with the theme's white_trans_70
 * colour and given a content description; it has no size modifier, so Material 3's default icon
 * size applies.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.quadelio.mementomori.R

internal object SearchIconLambda {
    @Composable
    operator fun invoke() {
        Icon(
                painter = androidx.compose.ui.res.painterResource(R.drawable.search_magnifying_glass_ic_svg),
                tint = com.quadelio.mementomori.uiCompose.theme.white_trans_70,
                contentDescription = "searching",
        )
    }
}
