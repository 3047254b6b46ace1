/*
 * Exposes the pager's current page as a no-argument function that reads it fresh on each call.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.foundation.pager.PagerState

private class CurrentPageProvider(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
