/*
 * Draws the black check-mark icon for marking a task done, at the drawable's intrinsic size since
 * no size modifier is set; the caller supplies click handling.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black

@Composable
fun TaskPlayScreenDoneIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_check_tick_done_outline_blk_24),
        contentDescription = "updateTaskDoneButton",
        tint = black
    )
}
