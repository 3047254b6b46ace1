/*
 * Each call returns a new MutableState holding false; calls share no state.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PromptCardIsExpandedState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
