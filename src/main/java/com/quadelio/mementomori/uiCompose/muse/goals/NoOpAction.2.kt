/*
 * A shared callback that does nothing, for places that require a () -> Unit.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

// No-op action.
private object GoalsNoOpAction : () -> Unit {
    override fun invoke() {}
}
