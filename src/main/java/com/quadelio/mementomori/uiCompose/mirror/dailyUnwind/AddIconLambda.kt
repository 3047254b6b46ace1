/*
 * Draws a plus icon at a fixed 24 dp, tinted with the theme's white and given a content
 * description for accessibility services; it takes no parameters, so every call renders the same
 * icon.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R

internal object AddIconLambda {
    @Composable
    operator fun invoke() {
        Icon(
                painter = androidx.compose.ui.res.painterResource(R.drawable.add_plus_ic_svg),
                tint = com.quadelio.mementomori.uiCompose.theme.white,
                contentDescription = "Add new journal Button",
                modifier = Modifier.size(24.dp),
        )
    }
}
