package com.quadelio.mementomori.uiCompose.more

import androidx.compose.runtime.MutableState

/** Closes the bottom sheet; the passed value is ignored. */
internal class BottomSheetDismissSecond(
    val isBtmSheetOpen: MutableState<Boolean>,
) : (Int) -> Unit {
    /**
     * The argument is ignored, so any call closes the sheet whatever value it gets.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Int) {
        isBtmSheetOpen.value = false
    }
}
