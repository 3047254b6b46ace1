/*
 * Draws the magnifying-glass drawable as an icon tinted semi-transparent white, labeled
 * "searching", and SearchIconButton uses it as its content.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

object SearchIcon {

    @Composable
    operator fun invoke() {
        // No size is given, so Icon's own default sizing applies.
        Icon(
            painterResource(R.drawable.search_magnifying_glass_ic_svg),
            contentDescription = "searching",
            tint = white_trans_70
        )
    }

}
