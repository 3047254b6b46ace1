/*
 * Each call creates a new, unremembered MutableState holding false; nothing is shared between
 * calls.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object TopBarAddButtonVisibleState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
