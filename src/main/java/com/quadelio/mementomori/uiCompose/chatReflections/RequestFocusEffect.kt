/*
 * Requests focus through the given FocusRequester; being suspend, it is callable only from
 * coroutines.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.ui.focus.FocusRequester

suspend fun requestFocusEffect(focusRequester: FocusRequester){
    focusRequester.requestFocus()
}
