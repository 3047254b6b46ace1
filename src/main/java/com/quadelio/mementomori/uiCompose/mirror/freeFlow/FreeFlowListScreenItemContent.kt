/*
 * Draws the list-screen entry at index i as a FreeFlowCard, passing on the navigation controller
 * and view model, with an offset-fade entrance whose delay grows with the index.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel
import com.quadelio.mementomori.uiCompose.onBoarding.offsetFadeAnim

private class FreeFlowListScreenItemContent(
    private val items: List<FreeFlowEntity>,
    private val navController: NavHostController,
    private val freeFlowListViewModel: FreeFlowListViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val item = items[i]
        // Unlike the journal item content, this chains no animateItemPlacement, so moved items do
        // not animate. Only the entrance is staggered, and index 2 gets delay 200.
        FreeFlowCard(
            freeFlow = item,
            navController = navController,
            freeFlowListViewModel = freeFlowListViewModel,
            anim = Modifier.offsetFadeAnim(
                startY = 32f,
                endX = 0f,
                delay = i * 100L,
                reverse = false,
            ),
        )
    }
}
