package com.quadelio.mementomori.uiCompose.more

import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel

/**
 * This action asks the view model to pin the quote of the day widget.
 */
internal class PinQuoteOfTheDayAction(private val moreSettingViewModel: MoreSettingViewModel) {
    /**
     * Suspends until the view model call returns, so it needs a coroutine.
     */
    suspend operator fun invoke() {
        moreSettingViewModel.pinQuoteOfTheDay()
    }
}
