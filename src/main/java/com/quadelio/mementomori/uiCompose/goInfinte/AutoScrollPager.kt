/*
 * Runs inside a coroutine and returns only through cancellation, because the outer loop has no
 * exit.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel
import kotlinx.coroutines.delay

// Waits once, then cycles the pager through every tool page forever.
suspend fun autoScrollPager(viewModel: GoInfiniteViewModel, pagerState: PagerState) {
    delay(2600)
    while (true) {
        // The size is reread at the start of each cycle, so changes to the list apply from the
        // next pass.
        for (i in 0 until viewModel.listOfTools.size) {
            delay(2000)
            pagerState.animateScrollToPage(
                page = i,
                animationSpec = tween(300)
            )
        }
    }
}
