/*
 * Exposes a pager's current page as a () -> Int that reads fresh on every call.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.foundation.pager.PagerState

class StoicExerciseListScreenCurrentPage (
    private val pagerState: PagerState
) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
