/*
 * Moves focus to the requester's component; being suspend, it must run inside a coroutine.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.ui.focus.FocusRequester

suspend fun requestFocusOnStart(
    focusRequester: FocusRequester
) {
    focusRequester.requestFocus()
}
