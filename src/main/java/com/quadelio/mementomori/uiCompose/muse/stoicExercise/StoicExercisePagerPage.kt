/*
 * Renders one pager page, showing a round theme image and its title taken from the view model's
 * themeList at the page index. The page must therefore be a valid index into themeList. The card
 * scales down to 0.8 when it is not the current page. It also fades between half and full opacity
 * according to its distance from the live scroll position, and the current page's image gets a
 * thin cyan ring. All of these effects read the shared PagerState, so every page reacts as the
 * pager scrolls.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white

import kotlin.math.absoluteValue

class StoicExercisePagerPage(
    private val pagerState: PagerState,
    private val viewModel: StoicExerciseListViewModel
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(p1: PagerScope, page: Int) {
        // derivedStateOf turns the changing currentPage into a boolean. This page then recomposes
        // only when it becomes or stops being the current page, and not on every change of
        // currentPage elsewhere.
        val isCurrentPage = remember {
            derivedStateOf {
                pagerState.currentPage == page
            }
        }
        // The scale is animated rather than set directly, so it eases between 0.8 and 1 whenever
        // currentPage switches. Because currentPage changes only once per page crossed, the size
        // steps, while the alpha below follows the drag continuously.
        val scale =
            androidx.compose.animation.core.animateFloatAsState(
                targetValue = if (pagerState.currentPage == page) 1f else 0.8f, label = ""
            )

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // Gives this page's distance from the scroll position, in pages. For example,
                    // with currentPage 2 and offset fraction 0.3, page 3 gets |(2 - 3) + 0.3| =
                    // 0.7 and page 2 gets 0.3. Reading state inside graphicsLayer updates the
                    // layer during scrolling without recomposing the card.
                    val pageOffset = (
                            (pagerState.currentPage - page) + pagerState
                                .currentPageOffsetFraction
                            ).absoluteValue
                    // Clamping caps the distance at one page, so any page farther away stays at
                    // 0.5 alpha. A distance of 0.7 gives fraction 0.3 and alpha 0.5 + 0.5 × 0.3 =
                    // 0.65, and a distance of 0 gives full opacity.
                    alpha = lerp(
                        start = 0.5f,
                        stop = 1f,
                        fraction = 1f - pageOffset.coerceIn(0f, 1f)
                    )
                }
                .scale(scale.value),
            colors = CardDefaults.cardColors(containerColor = transparent),
            content = {
                Image(
                    painter = painterResource(viewModel.themeList[page].bgImage),
                    contentDescription = viewModel.themeList[page].title,
                    modifier = Modifier
                        .size(96.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterHorizontally)
                        .border(
                            if (isCurrentPage.value) 1.dp else 0.dp,
                            if (isCurrentPage.value) cyan_300 else transparent,
                            CircleShape
                        ),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = viewModel.themeList[page].title,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    color = white,
                    textAlign = TextAlign.Center,
                    style = MMTypography.bodyMedium
                )
            })
    }
}
