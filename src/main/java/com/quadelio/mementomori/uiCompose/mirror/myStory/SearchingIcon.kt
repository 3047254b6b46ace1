/*
 * Draws the magnifying-glass search icon, tinted with white_trans_70.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

@Composable
fun SearchingIcon() {
    // No size modifier is passed, so Material3's default icon size applies. The description is
    // what screen readers announce.
    Icon(
        painter = painterResource(id = R.drawable.search_magnifying_glass_ic_svg),
        contentDescription = "searching",
        tint = white_trans_70
    )
}
