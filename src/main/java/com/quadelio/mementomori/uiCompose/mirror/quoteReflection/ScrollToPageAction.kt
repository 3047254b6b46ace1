/*
 * Jumps the pager straight to a page, without animation.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPageAction(
    pagerState: PagerState,
    page: Float,
) {
    // toInt truncates toward zero, so 2.9 lands on page 2.
    pagerState.scrollToPage(page.toInt())
}
