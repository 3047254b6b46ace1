/*
 * Switches the view model's searching flag on, shaped as a no-argument function for click
 * callbacks.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindListViewModel

class StartSearchAction(private val viewModel: DailyUnwindListViewModel) : () -> Unit {
    override fun invoke() {
        this.viewModel.changingIsSearching(true)
    }
}
