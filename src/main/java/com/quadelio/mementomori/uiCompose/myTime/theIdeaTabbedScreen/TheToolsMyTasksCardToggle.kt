/*
 * Wraps a mutable boolean state as a callback that negates it when invoked.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import androidx.compose.runtime.MutableState

private class TheToolsMyTasksCardToggle(private val isCardExpanded3Delegate: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        // Starting from false, one call gives true and a second gives false again.
        isCardExpanded3Delegate.value = !isCardExpanded3Delegate.value
    }
}
