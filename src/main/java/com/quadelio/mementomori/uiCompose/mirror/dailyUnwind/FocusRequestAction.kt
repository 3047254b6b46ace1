/*
 * Wraps a FocusRequester so callers can move keyboard focus by invoking it.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.ui.focus.FocusRequester

class FocusRequestAction(private val focusRequester: FocusRequester) {
    suspend operator fun invoke() {
        this.focusRequester.requestFocus()
    }
}
