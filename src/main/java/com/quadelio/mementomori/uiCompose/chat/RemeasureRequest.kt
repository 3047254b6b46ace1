/*
 * Flipping the boolean always gives the state a new value, so its readers are invalidated, and the
 * constraint set's knownDirty flag is set.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Allows to kick off re-measure.
 */
class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
