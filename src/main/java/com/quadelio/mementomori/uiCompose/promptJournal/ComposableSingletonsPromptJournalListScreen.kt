/*
 * Keeps composable lambdas for the list screen in mutable internal properties, each created once
 * on first access: an empty placeholder, a white plus icon and a shadow.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ListShadow

/**
 * Composable lambdas shared by the prompt journal list screen.
 */

@Suppress("ClassName")
internal object `ComposableSingletons$PromptJournalListScreenKt` {

    /**
     * Draws nothing, for a composable slot that must be filled but should stay blank.
     */
    internal var emptyContent: @Composable () -> Unit = { }

    internal var addJournalIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_add_plus_outline_blk_24),
            contentDescription = "Add new journal Button",
            tint = white

            )
    }

    /**
     * The AnimatedVisibilityScope receiver fits AnimatedVisibility content, so the ListShadow
     * appears and disappears with that animation.
     */
    internal var listShadow: @Composable AnimatedVisibilityScope.() -> Unit = {
        ListShadow()
    }
}
