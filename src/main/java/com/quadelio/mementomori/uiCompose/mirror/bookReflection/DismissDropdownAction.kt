/*
 * Action that collapses a dropdown by writing false to its shared expansion state.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.runtime.MutableState

internal class DismissDropdownAction(
    private val expandDropdown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expandDropdown.value = false
    }
}
