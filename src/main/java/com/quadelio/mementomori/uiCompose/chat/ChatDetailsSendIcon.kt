/*
 * Provides a send arrow icon, tinted purple_900, as a composable slot that takes no parameters.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.purple_900

/**
 * The painter and content description are passed by position; wrapContentSize lets the icon
 * measure at its own size rather than being forced up to the slot's minimum constraints.
 */
internal val chatDetailsSendIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_send_arrow_plane_outline_blk_24),
        "send",
        Modifier.wrapContentSize(),
        tint = purple_900
    )
}
