/*
 * Builds a coroutine block that jumps the pager, without animation, to the page truncated toward
 * zero, so 2.7 becomes page 2.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
internal fun DailyUnwindCarouselScrollToPage(
    pagerState: PagerState,
    page: Float
): suspend CoroutineScope.() -> Unit = { pagerState.scrollToPage(page.toInt()) }
