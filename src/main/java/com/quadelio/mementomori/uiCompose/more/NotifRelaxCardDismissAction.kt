/*
 * Dismisses the relax time picker through the view model, leaving any time picked on it unsaved.
 */
package com.quadelio.mementomori.uiCompose.more

import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel

/**
 * Closes the relax time picker.
 */
internal class NotifRelaxCardDismissAction(private val viewModel: EditNotificationTimerScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showRelaxTimePicker(false)
    }
}
