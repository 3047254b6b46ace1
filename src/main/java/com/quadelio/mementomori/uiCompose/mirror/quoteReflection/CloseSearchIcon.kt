/*
 * Draws the close-cross drawable as an icon tinted with the theme's semi-transparent white, with
 * "close searching" as its accessibility description.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

object CloseSearchIcon {

    @Composable
    operator fun invoke() {
        // Uses the same white_trans_70 tint as SearchIcon.
        Icon(
            painterResource(R.drawable.close_wrong_cross_circle_ic_svg), "close searching",
            tint = white_trans_70
        )
    }

}
