/*
 * Closes the card dropdown by writing false to its shared expanded state.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.runtime.MutableState

class CloseDropdownAction(private val expandDropdown: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setExpandDropdown(expandDropdown, false)
    }
}
