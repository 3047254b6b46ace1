/*
 * Jumps the pager forward one page without animation.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToNextPage(pagerState: PagerState) {
    pagerState.scrollToPage(pagerState.currentPage + 1)
}
