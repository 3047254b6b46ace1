/*
 * Copies each edit from the text field into the shared state that the add handlers read.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.MutableState

class DontTextChange(
    private val dontTextState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        dontTextState.value = text
    }
}
