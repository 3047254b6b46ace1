/*
 * Draws the circled close-cross drawable tinted with white_trans_70 at the Icon's default size,
 * since no size modifier is given.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

object CloseSearchingIcon {

    @Composable
    operator fun invoke() {
        // The second argument is passed by position as the content description.
        Icon(
            painter = painterResource(R.drawable.close_wrong_cross_circle_ic_svg),
            "close searching",
            tint = white_trans_70,
        )
    }
}
