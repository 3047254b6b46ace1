/*
 * Binds one option to a shared option handler, so each row gets a plain click callback that
 * reports its own option.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.data.pojo.JournalOptionsPojo

private class OptionClickAction(
    private val onClickOption: (JournalOptionsPojo) -> Unit,
    private val pojo: JournalOptionsPojo
) : () -> Unit {
    override fun invoke() {
        onClickOption(pojo)
    }
}
