/*
 * Provides the pencil outline icon as a composable lambda, tinted white_trans_70.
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

val PromptEditIcon: @Composable () -> Unit = @Composable {
    // At 24 dp it is drawn larger than the 20 dp add-plus and close icons in this package.
    Icon(painter = painterResource(id = R.drawable.ic_edit_pencil_outline_blk_24),
        contentDescription = "Create new PromptJournal Button",
        modifier = Modifier.size(24.dp),
        tint = white_trans_70
    )
}
