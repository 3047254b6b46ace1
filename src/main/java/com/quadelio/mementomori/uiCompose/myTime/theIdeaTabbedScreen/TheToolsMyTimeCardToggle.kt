/*
 * Negates the held Compose boolean on every invocation and serves as a plain () -> Unit.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import androidx.compose.runtime.MutableState

private class TheToolsMyTimeCardToggle(private val isCardExpanded1Delegate: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        // The value is read and written separately, so each call inverts whatever is current.
        isCardExpanded1Delegate.value = !isCardExpanded1Delegate.value
    }
}
