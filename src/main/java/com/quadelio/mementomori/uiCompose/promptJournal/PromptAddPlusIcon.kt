/*
 * Provides a reusable composable lambda that draws the add-plus outline icon for the prompt
 * journal screens.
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

val PromptAddPlusIcon: @Composable () -> Unit = @Composable {
    // The drawable's own colour is replaced by the white_trans_70 tint, and its size is fixed at
    // 20 dp instead of the Material Icon default of 24 dp.
    Icon(
        painter = painterResource(id = R.drawable.ic_add_plus_outline_blk_24),
        contentDescription = "close searching",
        modifier = Modifier.size(20.dp),
        tint = white_trans_70
    )
}
