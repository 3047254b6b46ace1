/*
 * Writes 0 into the shared Int state on each call, and can be passed wherever a () -> Unit is
 * expected.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.runtime.MutableState

class ClearInfoVisibleA(
    private val infoVisibleState: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        infoVisibleState.value = 0
    }
}
