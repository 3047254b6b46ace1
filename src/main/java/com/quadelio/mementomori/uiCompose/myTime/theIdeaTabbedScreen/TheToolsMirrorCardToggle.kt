/*
 * Toggles the wrapped Compose boolean state each time this no-argument callback runs.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import androidx.compose.runtime.MutableState

private class TheToolsMirrorCardToggle(private val isCardExpanded4Delegate: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        // Reads then writes the value, so two calls restore the starting state.
        isCardExpanded4Delegate.value = !isCardExpanded4Delegate.value
    }
}
