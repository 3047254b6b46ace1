/*
 * Clones the layout's current constraints into a RawConstraintSet. If start or end is still null,
 * the clone is stored in both, so they hold the same set. Once both are set, later clones go to
 * the channel instead.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private class ConstraintSetSender @Suppress("unused") constructor(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) :  () -> Unit {
    @Suppress("unused")
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())

        if (start.value != null && end.value != null) {
            // trySend does not suspend. If the channel cannot take the set right now, that set is
            // dropped.
            channel.trySend(set)
        } else {
            start.value = set
            end.value = start.value
        }
    }
}
