/*
 * Binds one item to a removal callback as a no-argument function, which DosItemRow hands to
 * dropUnlessResumed.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo

internal class RemoveDoAction(
    private val removeDoFromLocalList: (GoalReflectionPojo) -> Unit,
    private val item: GoalReflectionPojo
) : () -> Unit {
    override fun invoke() {
        removeDoFromLocalList(item)
    }
}
