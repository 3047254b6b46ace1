/*
 * Closes a dropdown by writing false to its shared open flag through setExpandDropdown.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.MutableState

internal class CloseDropdownAction(
    private val expandDropdown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setExpandDropdown(expandDropdown, false)
    }
}
