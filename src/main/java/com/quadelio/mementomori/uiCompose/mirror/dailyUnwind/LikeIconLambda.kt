/*
 * Draws the filled heart icon at a fixed 24 dp, tinted with the theme's timer_red colour and given
 * a content description for accessibility services; nothing is passed in, so each call produces
 * the same icon.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R

internal object LikeIconLambda {
    @Composable
    operator fun invoke() {
        Icon(
                painter = androidx.compose.ui.res.painterResource(R.drawable.ic_heart_love_like_favorite_fill_blk_24),
                tint = com.quadelio.mementomori.uiCompose.theme.timer_red,
                contentDescription = "Like Button",
                modifier = Modifier.size(24.dp),
        )
    }
}
