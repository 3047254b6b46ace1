package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo

/**
 * Lambda handler for removing a Don't from local list
 */
internal class RemoveDontAction(
    private val removeDontFromLocalList: (GoalReflectionPojo) -> Unit,
    private val item: GoalReflectionPojo
) : () -> Unit {
    /**
     * It is bound to one item, so each row removes exactly its own entry.
     */
    override operator fun invoke() {
        removeDontFromLocalList(item)
    }
}
