/*
 * Draws the plus icon for adding a new journal, tinted white at a fixed size.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

@Composable
fun AddJournalIcon() {
    // The 24.dp size fixes the icon's bounds regardless of the drawable's own intrinsic size.
    Icon(
        painter = painterResource(id = R.drawable.add_plus_ic_svg),
        contentDescription = "Add new journal Button",
        modifier = Modifier.size(24.dp),
        tint = white
    )
}
