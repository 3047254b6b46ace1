package com.quadelio.mementomori.uiCompose.myTime

/**
 * A shared no-op callback for any place that needs a () -> Unit.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
