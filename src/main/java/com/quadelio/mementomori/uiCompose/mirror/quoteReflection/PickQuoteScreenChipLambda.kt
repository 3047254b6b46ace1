/*
 * Click callback that selects chip 1 by writing 1 into the shared selection state.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.MutableState

internal class PickQuoteScreenChipLambda(private val selectedChip: MutableState<Int>) : Function0<Unit> {
    override fun invoke() {
        selectedChip.value = 1
    }
}
