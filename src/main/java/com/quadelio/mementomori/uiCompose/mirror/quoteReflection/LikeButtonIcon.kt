/*
 * Draws the filled heart icon at 24 dp, tinted timer_red. The operator invoke lets callers write
 * LikeButtonIcon() like a composable function.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.timer_red

object LikeButtonIcon {

    @Composable
    operator fun invoke() {
        // ZIndexIconButton shows this icon inside a disabled IconButton.
        Icon(
            painter = painterResource(id = R.drawable.ic_heart_love_like_favorite_fill_blk_24),
            contentDescription = "Like Button",
            modifier = Modifier.size(24.dp),
            tint = timer_red
        )
    }
}
