/*
 * Opens the dropdown by setting the shared expandDropdown state to true on each call.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.runtime.MutableState

private class OpenDropdownAction(
    private val expandDropdown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expandDropdown.value = true
    }
}
