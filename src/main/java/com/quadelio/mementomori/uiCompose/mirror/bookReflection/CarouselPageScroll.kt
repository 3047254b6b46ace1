/*
 * Scrolls a pager to a fractional page position by dropping the fraction.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerState.scrollCarouselToPage(targetPage: Float) {
    // toInt truncates toward zero, so 2.7 goes to page 2; the call suspends and must run in a
    // coroutine.
    scrollToPage(targetPage.toInt())
}
