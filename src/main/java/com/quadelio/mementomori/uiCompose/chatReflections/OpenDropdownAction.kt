/*
 * Opens the card dropdown by setting its shared expanded state to true through setExpandDropdown,
 * which the close paths also use.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.runtime.MutableState

class OpenDropdownAction(private val expandDropdown: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setExpandDropdown(expandDropdown, true)
    }
}

/** Writes the card dropdown's open flag. */
internal fun setExpandDropdown(expandDropdown: MutableState<Boolean>, expanded: Boolean) {
    expandDropdown.value = expanded
}
