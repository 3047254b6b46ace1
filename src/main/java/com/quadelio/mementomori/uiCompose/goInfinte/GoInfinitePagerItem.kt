/*
 * Renders one lazy-list item: a full-width horizontal pager of tool cards, then an 8 dp gap. The
 * caller supplies the pager state and fling behavior. Each page index picks the matching entry of
 * the view model's listOfTools and passes the list size and that index to GoInfinteCard.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel

@Composable
internal fun LazyItemScope.GoInfinitePagerItem(
    pagerState: PagerState,
    fling: TargetedFlingBehavior,
    goInfiniteViewModel: GoInfiniteViewModel
) {
    // The page count comes from pagerState, not from listOfTools. It must not exceed
    // the list size, or indexing a page throws.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        flingBehavior = fling
    ) { pagePosition ->
        GoInfinteCard(
            goInfiniteViewModel.listOfTools[pagePosition],
            goInfiniteViewModel.listOfTools.size,
            pagePosition
        )
    }
    // The Spacer sits outside the pager, so the gap follows the whole carousel rather than each
    // page.
    Spacer(modifier = Modifier.height(8.dp))
}
