/*
 * Turns a tab into a no-argument callback that reports the tab's id to changeTab.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalTab

private class GoalTabSelectAction(
    private val changeTab: (Int) -> Unit,
    private val item: GoalTab,
) : () -> Unit {

    override fun invoke() {
        changeTab(item.id)
    }
}
