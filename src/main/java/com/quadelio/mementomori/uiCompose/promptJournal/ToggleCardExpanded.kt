/*
 * Click handler that flips a card's expanded flag, plus the read and write helpers for that flag,
 * which the rotation animation also reads.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableState

class ToggleCardExpanded(private val isCardExpanded: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        writeCardExpanded(isCardExpanded, !readCardExpanded(isCardExpanded))
    }
}

fun readCardExpanded(isCardExpanded: MutableState<Boolean>): Boolean = isCardExpanded.value
fun writeCardExpanded(isCardExpanded: MutableState<Boolean>, expanded: Boolean) {
    isCardExpanded.value = expanded
}
