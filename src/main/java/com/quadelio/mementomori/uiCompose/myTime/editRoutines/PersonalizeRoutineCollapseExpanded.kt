/*
 * A no-argument callback that always sets the shared expanded state to false, collapsing it.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.runtime.MutableState

private class PersonalizeRoutineCollapseExpanded(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
