/*
 * Passes each switch change, on or off, straight to the view model as the relax switch state.
 */
package com.quadelio.mementomori.uiCompose.more

import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel

internal class RelaxSwitchStateHandler(
  private val editNotificationTimerViewModel: EditNotificationTimerScreenViewModel,
) : (Boolean) -> Unit {
  override fun invoke(isOn: Boolean) {
    editNotificationTimerViewModel.updateRelaxSwitchState(isOn)
  }
}
