/*
 * Confirms the relax time picker, gated on whether the notification permission card is showing.
 * When it is hidden, the picked hour and minute go to the view model, and then the picker is
 * closed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.more

import android.content.Context
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.State
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.more.uiStates.CornerEditNotificationUiStates
import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel
import kotlin.jvm.internal.Ref

/**
 * Confirms the relax time picker: without notification permission only a toast is shown,
 * otherwise the picked time is stored and the picker is closed.
 */
internal class NotifRelaxCardSaveAction(
    private val context: Context,
    private val viewModel: EditNotificationTimerScreenViewModel,
    private val timeState: Ref.ObjectRef<TimePickerState>,
    private val uiState: State<CornerEditNotificationUiStates>,
) : () -> Unit {
    override fun invoke() {
        // While the permission card is visible, the picker stays open and the selection is not
        // stored.
        if (uiState.value.isPermissionCardVisible) {
            MessageWizard.showToastShort(context, "Turn on notification permissions")
        } else {
            viewModel.relaxText()
            // Reads the TimePickerState held by the Ref at click time, so a state object placed in
            // the Ref after construction is still the one read.
            viewModel.relaxHr24(timeState.element.hour)
            viewModel.relaxMin(timeState.element.minute)
            viewModel.showRelaxTimePicker(false)
        }
    }
}
