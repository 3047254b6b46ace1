/*
 * Switches the searching flag off, the counterpart of StartSearchAction, without any back-stack
 * navigation.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindListViewModel

class StopSearchAction(private val viewModel: DailyUnwindListViewModel) : () -> Unit {
    override fun invoke() {
        this.viewModel.changingIsSearching(false)
    }
}
