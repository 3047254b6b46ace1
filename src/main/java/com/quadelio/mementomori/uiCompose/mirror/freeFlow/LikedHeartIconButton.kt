package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal object LikedHeartIconButton {

    @Composable
    operator fun invoke() {
        // The button's content, the heart, comes from LikedHeartIcon and is not built
        // here.
        IconButton(
            onClick = {},
            content = { LikedHeartIcon() },
        )
    }
}
