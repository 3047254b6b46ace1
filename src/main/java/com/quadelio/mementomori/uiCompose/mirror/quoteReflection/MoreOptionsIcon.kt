/*
 * Draws the vertical-dots options icon tinted white. No size modifier is set, so Icon applies its
 * own default sizing for this painter, unlike the other icons here that fix 24 dp.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

object MoreOptionsIcon {

    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_more_options_vertical_dots_outline_blk_24),
            contentDescription = "",
            tint = white
        )

    }

}
