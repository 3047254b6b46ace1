/*
 * A suspend block run on a coroutine scope that asks the given FocusRequester to move input focus
 * to its component.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

internal class RequestFocusBlock(private val focusRequester: FocusRequester) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
