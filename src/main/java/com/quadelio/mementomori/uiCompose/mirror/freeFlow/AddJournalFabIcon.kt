/*
 * Draws a white 24 dp plus icon. It is a singleton object whose invoke operator lets callers write
 * AddJournalFabIcon() just like a plain composable function.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

object AddJournalFabIcon {

    @Composable
    operator fun invoke() {
        // The tint replaces the drawable's own colors with white, and the content description is
        // what accessibility services read.
        Icon(
            painter = painterResource(R.drawable.add_plus_ic_svg),
            contentDescription = "Add new journal Button",
            modifier = Modifier.size(24.dp),
            tint = white,
        )
    }
}
