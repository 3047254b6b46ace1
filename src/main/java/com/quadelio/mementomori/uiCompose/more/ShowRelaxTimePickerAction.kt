/*
 * Asks the view model to show the relax time picker, the same call the relax card's time text
 * makes.
 */
package com.quadelio.mementomori.uiCompose.more

import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel

private class ShowRelaxTimePickerAction(
  private val editNotificationTimerViewModel: EditNotificationTimerScreenViewModel,
) : () -> Unit {
  override fun invoke() {
    editNotificationTimerViewModel.showRelaxTimePicker(true)
  }
}
