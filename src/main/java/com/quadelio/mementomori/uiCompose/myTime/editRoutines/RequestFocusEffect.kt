package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

/**
 * Effect body that moves focus to the given [focusRequester].
 */
internal class RequestFocusEffect(
    private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    /**
     * The requester must already be attached to a composable, or requestFocus throws. The scope is
     * unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
