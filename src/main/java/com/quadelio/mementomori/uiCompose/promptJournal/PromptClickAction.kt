/*
 * Binds one prompt to a click callback, so invoking it calls onItemClicked with that prompt.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity

private class PromptClickAction(private val onItemClicked : (PromptEntity) -> Unit, private val prompt: PromptEntity) : () -> Unit {
    override fun invoke() { onItemClicked(prompt) }
}
