/*
 * Passes the switch's new value to the view model, then shows a short toast whose wording is
 * chosen from the UI state as read after that call.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.runtime.State
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.more.uiStates.CornerEditNotificationUiStates
import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel

/**
 * Toggles the rise notification switch and reports the resulting state in a toast.
 */
internal class NotifRiseSwitchAction(
    private val viewModel: EditNotificationTimerScreenViewModel,
    private val uiState: State<CornerEditNotificationUiStates>,
) : (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) {
        viewModel.updateRiseSwitchState(isOn)
        // The wording follows isRiseSwitchOn from uiState, not the isOn argument passed in.
        if (uiState.value.isRiseSwitchOn) {
            MessageWizard.showToastShort(viewModel.context, "Daily quotes on")
        } else {
            MessageWizard.showToastShort(viewModel.context, "Daily quotes off")
        }
    }
}
