/*
 * Closes the chat reflection bottom sheet through the view model when invoked, taking no
 * arguments.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel

class CloseBottomSheetAction(private val model: ChatReflectionViewModel) : () -> Unit {
    override fun invoke() {
        model.toggleBtmSheet(false)
    }
}
