/*
 * Shows LikeButtonIcon in a 20 dp disabled IconButton whose empty onClick never fires. The icon's
 * explicit tint keeps it red rather than a disabled colour. As a member extension, invoke needs
 * both ZIndexIconButton and an AnimatedVisibilityScope as receivers.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

object ZIndexIconButton {

    @Composable
    fun AnimatedVisibilityScope.invoke() {

        /*  Disabled like button drawn above neighbouring content */
        IconButton(
            onClick = {},
            modifier = Modifier
                .size(20.dp)
                .zIndex(0.5f),
            enabled = false,
            content = { LikeButtonIcon() }
        )
    }

}
