/*
 * Each invocation returns a fresh MutableState set to false; the object holds nothing.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object TopBarFocusedState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
