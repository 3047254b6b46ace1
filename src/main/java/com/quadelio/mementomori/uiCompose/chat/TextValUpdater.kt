/*
 * Copies each new text-field value into the shared text state.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.runtime.MutableState

private class TextValUpdater(
    private val textVal: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        textVal.value = it
    }
}
