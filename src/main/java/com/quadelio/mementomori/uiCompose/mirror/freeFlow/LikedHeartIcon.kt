/*
 * Draws the filled heart drawable at 24 dp, tinted with timer_red and labelled "Like Button" for
 * accessibility.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.timer_red

object LikedHeartIcon {

    @Composable
    operator fun invoke() {
        // The tint replaces the drawable's own colors with timer_red, so the heart shows in that
        // color whatever the source file holds.
        Icon(
            painter = painterResource(R.drawable.ic_heart_love_like_favorite_fill_blk_24),
            contentDescription = "Like Button",
            modifier = Modifier.size(24.dp),
            tint = timer_red,
        )
    }
}
