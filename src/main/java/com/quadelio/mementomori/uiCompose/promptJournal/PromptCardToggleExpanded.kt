/*
 * Each invocation flips the held Boolean, so repeated calls alternate between true and false.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableState

internal class PromptCardToggleExpanded(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
