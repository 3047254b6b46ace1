package com.quadelio.mementomori.uiCompose.more

import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel

/**
 * This action asks the view model to pin the death clock widget.
 */
internal class PinDeathClockWidgetAction(private val moreSettingViewModel: MoreSettingViewModel) {
    /**
     * Must run in a coroutine, since it suspends while the view model pins.
     */
    suspend operator fun invoke() {
        moreSettingViewModel.pinDeathClockWidget()
    }
}
