/*
 * Callback that closes a bottom sheet by writing false to the visibility state it holds.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.runtime.MutableState

class HideBottomSheetSecond(private val showBottomSheet: MutableState<Boolean>): () -> Unit {

    override fun invoke() {
        showBottomSheet.value = false
    }
}
