/*
 * Opens the rise time picker by calling showRiseTimePicker(true) on the view model, the same call
 * the rise card's time pill makes when tapped.
 */
package com.quadelio.mementomori.uiCompose.more

import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel

/**
 * Opens the rise time picker.
 */
internal class NotifRiseTimeClickAction(private val viewModel: EditNotificationTimerScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showRiseTimePicker(true)
    }
}
