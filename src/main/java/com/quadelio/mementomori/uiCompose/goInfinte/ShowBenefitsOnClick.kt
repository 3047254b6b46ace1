/*
 * Function object that, when invoked as a click handler, sets the shared benefits-visibility state
 * to true.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.runtime.MutableState

class ShowBenefitsOnClick(
    private var isBenefitsVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isBenefitsVisible.value = true
    }

}
