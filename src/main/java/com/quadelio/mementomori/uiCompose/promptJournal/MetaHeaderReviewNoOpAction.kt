/*
 * An empty click action for places that need a () -> Unit but should not react.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

private object MetaHeaderReviewNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
