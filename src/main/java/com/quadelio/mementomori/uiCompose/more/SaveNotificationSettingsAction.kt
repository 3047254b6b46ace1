/*
 * Saves the edited notification settings by leaving the screen and storing the details. It then
 * schedules or cancels each reminder to match its switch and shows a confirmation toast.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.more.uiStates.CornerEditNotificationUiStates
import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel

internal class SaveNotificationSettingsAction(
  private val navController: NavHostController,
  private val editNotificationViewModel: EditNotificationTimerScreenViewModel,
  private val uiState: State<CornerEditNotificationUiStates>,
) : () -> Unit {
  override fun invoke(
    ) {
    navController.popBackStack()
    editNotificationViewModel.updateDetail()
    // The switches are read from the current UI state after updateDetail; the rise switch drives
    // the quote reminder and the relax switch drives the relax reminder.
    if(uiState.value.isRiseSwitchOn){
      editNotificationViewModel.setQuoteReminder()
    }else{
      editNotificationViewModel.cancelQuoteReminder()
    }
    if(uiState.value.isRelaxSwitchOn){
      editNotificationViewModel.setRelaxReminder()
    }else{
      editNotificationViewModel.cancelRelaxReminder()
    }
    MessageWizard.showToastShort(editNotificationViewModel.context, "Notification updated")
  }
}
