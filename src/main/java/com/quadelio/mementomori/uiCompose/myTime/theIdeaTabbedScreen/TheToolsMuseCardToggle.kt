/*
 * Flips the passed-in Compose state between true and false on each call.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import androidx.compose.runtime.MutableState

private class TheToolsMuseCardToggle(private val isCardExpanded2Delegate: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        // The write goes to the shared state object, so its owner sees the change.
        isCardExpanded2Delegate.value = !isCardExpanded2Delegate.value
    }
}
