/*
 * Creates a new Compose string state, starting empty, on each invocation.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object NewPromptHintState : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("")
}
