@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.muse.muse

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * After a short delay, sets the visibility flag
 * depending on whether the top app bar is fully collapsed.
 * */
private suspend inline fun savedQuoteCardVisibility(
    scrollBehavior: TopAppBarScrollBehavior,
    visible: MutableState<Boolean>
) {

    // collapsedFraction runs from 0 to 1; only a fully collapsed bar (exactly 1) shows the card,
    // and either way the change lands after 300 ms.
    if (scrollBehavior.state.collapsedFraction == 1F) {
        delay(300L)
        visible.value = true
    } else if (scrollBehavior.state.collapsedFraction != 1F) {
        delay(300L)
        visible.value = false
    }

}
