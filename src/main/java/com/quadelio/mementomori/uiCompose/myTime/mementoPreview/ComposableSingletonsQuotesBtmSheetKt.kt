/*
 * Keeps two shared, parameterless composable lambdas that each draw a white-tinted icon, one for
 * editing a quote and one for sharing it. Their text descriptions are what accessibility services
 * announce.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

object `ComposableSingletons$QuotesBtmSheetKt` {
    /**
     * Unlike the 20 dp heart icon, no size modifier is set here, so sizing is left to Icon's
     * defaults and the slot it fills.
     */
    internal val `lambda-1`: @Composable() (() -> Unit) = {
        Icon(
            painterResource(R.drawable.ic_edit_pencil_outline_blk_24),
            "edit quote button ",
            tint = white
        )
    }

    internal val `lambda-2`: @Composable() (() -> Unit) = {
        Icon(
            painterResource(R.drawable.ic_share_outline_blk_24),
            "share quote button",
            tint = white
        )
    }
}
