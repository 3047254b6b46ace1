/*
 * Suspending wrapper that asks the given focus requester to take input focus.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.ui.focus.FocusRequester

suspend fun focusOnLaunch(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
