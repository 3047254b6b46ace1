/*
 * Stateless click callback that does nothing when invoked and returns Unit.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

internal data object PromptCardNoOpClick : () -> Unit {
    override fun invoke() = Unit
}
