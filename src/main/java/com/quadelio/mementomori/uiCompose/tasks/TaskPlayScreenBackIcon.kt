/*
 * Draws a white close-cross icon at a fixed 24dp, used as the back control of the task play
 * screen.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

@Composable
fun TaskPlayScreenBackIcon() {
    // The icon has no click handling of its own, so a surrounding clickable element must supply
    // the back action; contentDescription is what screen readers announce.
    Icon(
        painter = painterResource(R.drawable.ic_remove_close_cross_outline_blk_24),
        contentDescription = "Back Button",
        modifier = Modifier.size(24.dp),
        tint = white
    )
}
