package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.MutableState

/**
 * A simple callback to reset the user interaction state. This class
 * is used to clear a boolean state.
 *
 * @param isUserInteracted A mutable state to track if the user has interacted.
 */
class ClearUserInteraction(
    private val isUserInteracted: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Only the flag changes; the bottom sheet is left as it is.
        isUserInteracted.value = false
    }
}
