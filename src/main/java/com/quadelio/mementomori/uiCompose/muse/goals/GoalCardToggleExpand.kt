package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.MutableState

/** Toggles the expanded state of the card. */
internal class GoalCardToggleExpand(
    private val expandCardState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Each call flips the stored value, so two calls restore the original state.
        expandCardState.value = !expandCardState.value
    }
}
