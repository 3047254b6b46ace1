package com.quadelio.mementomori.uiCompose.more

import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel

private class ShowRelaxDatePickerAction(
  private val editNotificationTimerViewModel: EditNotificationTimerScreenViewModel,
) : () -> Unit {
  override fun invoke() {
    // Opens the same picker as tapping the relax time in NotifRelaxCardContent.
    editNotificationTimerViewModel.showDatePicker2(true)
  }
}
