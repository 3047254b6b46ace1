/*
 * Each call flips a card's expanded flag, and writing the MutableState makes Compose recompose
 * whatever reads it.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableState

private class PromptCardExpandToggle(
    private val isCardExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isCardExpanded.value = !isCardExpanded.value
    }
}
