/*
 * Flips the shared Boolean state each time it is invoked, usable as a click handler.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.runtime.MutableState

class AnnualToggleClick(
    private val isAnnualOn: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        isAnnualOn.value = !isAnnualOn.value
    }
}
