/*
 * Acts as a no-argument callback that inverts the boolean held in the given state.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import androidx.compose.runtime.MutableState

private class TheToolsMoreCardToggle(private val isCardExpanded5Delegate: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        // Writing the state lets Compose recompose anything that reads it.
        isCardExpanded5Delegate.value = !isCardExpanded5Delegate.value
    }
}
