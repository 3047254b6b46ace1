/*
 * Sets a visibility flag from the top app bar's collapse state, after a 300 ms pause: true only
 * when the bar is fully collapsed, otherwise false.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.muse.muse

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun stoicExerciseCardVisibility(
    scrollBehavior: TopAppBarScrollBehavior,
    visible: MutableState<Boolean>
) {
    if (scrollBehavior.state.collapsedFraction == 1F) {
        // The fraction is read before this wait, so a change during the pause does not alter the
        // value written.
        delay(300L)
        visible.value = true
    } else if (scrollBehavior.state.collapsedFraction != 1F) {
        delay(300L)
        visible.value = false
    }

}
