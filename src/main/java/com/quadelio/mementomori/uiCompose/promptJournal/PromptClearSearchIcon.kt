/*
 * Provides the cross outline icon tinted white_trans_70; no modifier is passed, so the Icon keeps
 * its default size.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

val PromptClearSearchIcon: @Composable () -> Unit = @Composable {
    Icon(painter = painterResource(id = R.drawable.ic_remove_close_cross_outline_blk_24),
        contentDescription = "close searching",
        tint = white_trans_70
    )
}
