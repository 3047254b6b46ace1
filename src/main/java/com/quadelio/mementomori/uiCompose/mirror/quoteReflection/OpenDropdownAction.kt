/*
 * Opens a dropdown by writing true to its open flag. The open, close and option-click actions all
 * write through setExpandDropdown.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.MutableState

internal class OpenDropdownAction(
    private val expandDropdown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setExpandDropdown(expandDropdown, true)
    }
}

/** Writes the card dropdown's open flag. */
internal fun setExpandDropdown(expandDropdown: MutableState<Boolean>, expanded: Boolean) {
    expandDropdown.value = expanded
}
