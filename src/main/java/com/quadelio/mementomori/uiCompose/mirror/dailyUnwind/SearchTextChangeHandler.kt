/*
 * Forwards each edit of the search field to the view model unchanged, so it fits an onValueChange
 * callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindListViewModel

class SearchTextChangeHandler(private val viewModel: DailyUnwindListViewModel) :
    (String) -> Unit {
    override fun invoke(text: String) {
        this.viewModel.onSearchTextChange(text)
    }
}
