/*
 * Draws one goal tab as a 20 dp icon tinted dream_cream, with the painter taken from the tab's
 * icon resource and the accessibility text from its name string.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalTab
import com.quadelio.mementomori.uiCompose.theme.dream_cream

@Composable
private fun AnimatedVisibilityScope.GoalTabContent(item: GoalTab) {
    // The tab name is used only as contentDescription, so no visible label is drawn.
    Icon(
        painter = painterResource(item.icon),
        contentDescription = stringResource(item.tabName),
        modifier = Modifier.size(20.dp),
        tint = dream_cream,
    )
}
