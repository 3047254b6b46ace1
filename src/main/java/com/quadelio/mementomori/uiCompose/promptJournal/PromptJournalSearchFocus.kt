/*
 * Asks the given FocusRequester for focus, from within a coroutine.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.ui.focus.FocusRequester

internal suspend fun requestSearchFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
