/*
 * Draws the circled-cross icon that closes searching, tinted with white_trans_70.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

@Composable
fun CloseSearchingIcon() {
    // With no size modifier, the icon falls back to Material3's default icon size.
    Icon(
        painter = painterResource(id = R.drawable.close_wrong_cross_circle_ic_svg),
        contentDescription = "close searching",
        tint = white_trans_70
    )
}
