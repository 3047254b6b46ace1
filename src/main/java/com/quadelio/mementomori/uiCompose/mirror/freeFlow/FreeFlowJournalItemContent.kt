/*
 * Draws the journal entry at index i as a FreeFlowCard, passing on the navigation controller and
 * view model it was built with. The card's modifier chains the lazy scope's placement animation
 * with an offset-fade entrance that starts later for each later index.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel
import com.quadelio.mementomori.uiCompose.onBoarding.offsetFadeAnim

private class FreeFlowJournalItemContent(
    private val items: List<FreeFlowEntity>,
    private val navController: NavHostController,
    private val freeFlowListViewModel: FreeFlowListViewModel,
) {
    /**
     * animateItemPlacement is an experimental foundation API, so this opt-in is needed to call it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val item = items[i]
        // The delay is i * 100, so index 0 starts at once and index 3 gets 300. The with(scope)
        // block exists because animateItemPlacement can only be called on the LazyItemScope.
        FreeFlowCard(
            freeFlow = item,
            navController = navController,
            freeFlowListViewModel = freeFlowListViewModel,
            anim = with(scope) { Modifier.animateItemPlacement() }.offsetFadeAnim(
                startY = 32f,
                endX = 0f,
                delay = i * 100L,
                reverse = false,
            ),
        )
    }
}
