/*
 * Action that opens a dropdown by setting its shared expansion state to true.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.runtime.MutableState

internal class ShowDropdownAction(
    private val expandDropdown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expandDropdown.value = true
    }
}
