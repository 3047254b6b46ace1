/*
 * Draws the magnifying-glass drawable tinted with white_trans_70 at the Icon's default size,
 * labelled "searching" for accessibility. Internal visibility limits it to this module.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

internal object SearchingIcon {

    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.search_magnifying_glass_ic_svg),
            contentDescription = "searching",
            tint = white_trans_70,
        )
    }
}
