/*
 * Moves keyboard focus to whatever the given FocusRequester is attached to.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.ui.focus.FocusRequester

internal suspend fun requestFocusEffect(
    focusRequester: FocusRequester
) {
    focusRequester.requestFocus()
}
