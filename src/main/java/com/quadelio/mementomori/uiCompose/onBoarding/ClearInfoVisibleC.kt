/*
 * A no-argument callback that clears the shared Int state to 0 through the MutableState it holds.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.runtime.MutableState

class ClearInfoVisibleC(
    private val infoVisibleState: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        infoVisibleState.value = 0
    }
}
