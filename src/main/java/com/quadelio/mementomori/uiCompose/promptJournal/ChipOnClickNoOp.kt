/*
 * A click handler that does nothing; ChipItem passes it so that chip taps have no effect.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

internal object ChipOnClickNoOp : () -> Unit {
    override fun invoke() = Unit
}
