/*
 * A flow collector that, for each page index it receives, filters the view model's exercise list
 * by that page's theme title. Each index must fall within themeList.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseListViewModel

import kotlinx.coroutines.flow.FlowCollector

class StoicExerciseThemeFilter (
    private val viewModel: StoicExerciseListViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // when this particular page appears
        viewModel.filterStoicExerciseList(
            viewModel.themeList[value].title
        )
    }
}
