/*
 * Provides a close icon as a composable lambda, using the same cross outline drawable as
 * PromptClearSearchIcon.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

val PromptCloseIcon: @Composable () -> Unit = @Composable {
    // Unlike PromptClearSearchIcon, this lambda sets an explicit 20 dp size, so the two crosses
    // are drawn at different sizes.
    Icon(
        painter = painterResource(id = R.drawable.ic_remove_close_cross_outline_blk_24),
        contentDescription = "close searching",
        modifier = Modifier.size(20.dp),
        tint = white_trans_70
    )
}
