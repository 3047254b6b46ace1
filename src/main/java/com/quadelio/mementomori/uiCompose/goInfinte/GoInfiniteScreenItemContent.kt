/*
 * Draws one lazy-list item: a row of page-indicator dots, then a row of tool tabs, both sized and
 * coloured from the pager's current page and the view model's listOfTools. The pager state and
 * view model are held by the class, and the same currentPage value drives both rows, so they
 * change together when the page changes. Each tab's opacity and colours animate toward their
 * selected or unselected values. The item also launches the pager's auto-scroll once.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Holds the pager state and view model that the composable body reads; it keeps no state of its
 * own.
 */
internal class GoInfiniteScreenItemContent(
    private val pagerState: PagerState,
    private val goInfiniteViewModel: GoInfiniteViewModel,
) {
    /**
     * Declared as an operator extension on LazyItemScope so that, inside a lazy item, an instance
     * can be called like a function; the body never uses the receiver.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reading currentPage during composition makes this item recompose whenever the pager
            // settles on a new page.
            val currentPage = pagerState.currentPage
            // One dot is drawn per tool, so the dot count follows listOfTools and not the pager's
            // page count.
            goInfiniteViewModel.listOfTools.forEachIndexed { index, _ ->
                val size = when {
                    // The selected dot is 8dp and the others are 4dp; for example, on page 1 of
                    // four tools the sizes are 4, 8, 4, 4.
                    index == currentPage -> 8.dp
                    else -> 4.dp
                }
                Box(
                    modifier = Modifier
                        .background(dream_cream, CircleShape)
                        .size(size)
                )
            }
        }
        Spacer(Modifier.height(16.dp))

        val windowInfo = LocalConfiguration.current
        val localDensity = LocalDensity.current

        val screenWidth = with(localDensity) {
            (windowInfo.screenWidthDp / 2).dp.roundToPx()
        }

        val currentPage = pagerState.currentPage

        // Horizontal shift of the tab row for the selected page
        val pageWidthOffsetCorrection = when (currentPage) {
            // Each page step shifts the row 44dp further left (66, 22, -22, -66); every page from
            // 3 upward gets -66.
            0 -> 66
            1 -> 22
            2 -> -22
            else -> -66
        }

        Row(
            modifier = Modifier
                .offset(x = pageWidthOffsetCorrection.dp, y = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            goInfiniteViewModel.listOfTools.forEachIndexed { index, features ->
                val isCurrentTab = index == pagerState.currentPage
                // Each animation starts from its previous target, so a tab fades between 1 and
                // 0.66 opacity rather than jumping.
                val alpha = animateFloatAsState(targetValue = if (isCurrentTab) 1f else 0.66f)
                val itemBackground =
                    animateColorAsState(if (isCurrentTab) dream_cream else dream_cream.copy(alpha = 0.4f))
                // Dark icons sit on the solid cream tab, and white icons sit on the faded cream
                // tabs.
                val itemForeground = animateColorAsState(if (isCurrentTab) black else white)

                Column(
                    modifier = Modifier
                        .graphicsLayer {
                            // Alpha is read inside the layer block, so animation frames update the
                            // layer without recomposing the column.
                            this.alpha = alpha.value
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    Box(
                        modifier = Modifier
                            .background(
                                itemBackground.value,
                                shape = RoundedCornerShape(if (isCurrentTab) 4.dp else 2.dp)
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The 32dp icon with 6dp side and 12dp vertical padding makes each tab box
                        // 44dp wide and 56dp tall.
                        Icon(
                            painterResource(features.indicatorIcon),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(
                                    horizontal = 6.dp,
                                    vertical = 12.dp
                                )
                                .size(32.dp),
                            tint = itemForeground.value
                        )
                    }

                    // Only the selected tab gets a caption; indexing by currentPage here gives the
                    // same item as features.
                    if (isCurrentTab) {
                        val text =
                            stringResource(goInfiniteViewModel.listOfTools[pagerState.currentPage].indicatorText)
                        // The caption uses the animated background colour, so it is full cream on
                        // the selected tab.
                        Text(
                            text = text,
                            color = itemBackground.value,
                            style = MementoMoriCustomTypography.caption,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                }
            }
        }
        // The Unit key starts the effect once and keeps it running across recompositions.
        LaunchedEffect(Unit) { autoScrollPager(goInfiniteViewModel, pagerState) }
        // Leaves 40dp of space below the tab row.
        Spacer(Modifier.height(40.dp))
    }
}
