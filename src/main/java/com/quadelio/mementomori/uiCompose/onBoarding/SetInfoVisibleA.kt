/*
 * Writes 1 into the shared Int state on each call, the counterpart of the ClearInfoVisible
 * callbacks that write 0.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.runtime.MutableState

class SetInfoVisibleA(
    private val infoVisibleState: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        infoVisibleState.value = 1
    }
}
