/*
 * Suspend function of a CoroutineScope, so it can be passed to coroutine builders, which moves
 * focus to the held FocusRequester.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class RequestFocusAction(
    private val focusRequester: FocusRequester
):suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
