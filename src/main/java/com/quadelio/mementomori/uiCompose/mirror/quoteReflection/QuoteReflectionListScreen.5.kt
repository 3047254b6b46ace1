package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.FloatingActionButtonDefaults
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.uiCompose.utilUis.shadow

import kotlinx.coroutines.launch

/**
 * Carousel of quote reflections: a horizontal pager of cards, a slider with the
 * first and last years, the reflection count, the view toggle and the new-reflection button.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun QuoteReflectionCarouselView(
    quoteReflectionListViewModel: QuoteReflectionListViewModel,
    navController: NavHostController
) {

    val quotesReflectionList by
        quoteReflectionListViewModel.allQuotesReflectionList.collectAsState()
    val uiState by quoteReflectionListViewModel.uiState.collectAsState()
    val haptic = LocalHapticFeedback.current
    val coroutineScope = rememberCoroutineScope()
    // This count comes from a LiveData and stays null until it first emits. It is separate from
    // quotesReflectionList, whose size drives the label below.
    val countList by quoteReflectionListViewModel.countAllQuoteReflections.observeAsState()

    val context = LocalContext.current


    // pageCount is read through a lambda, so the pager follows the current size of
    // quotesReflectionList after every recomposition. When the list is empty the pager has zero
    // pages and the empty branch below is shown.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = {
            quotesReflectionList.size
        }
    )
    //feedback when scrolling horizontal pager
    LaunchedEffect(pagerState.currentPage) {
        // This fires once on first composition and again on every change of currentPage, including
        // slider-driven scrolls.
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    }

    // a fling moves at most 4 pages
    val fling = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(4),
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // With no reflections a decorative placeholder card, a dot and the current year are shown
        // instead of the pager.
        if (pagerState.pageCount == 0) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp)
                    .height(400.dp)
                    .advancedShadow(
                        color = black,
                        cornersRadius = 24.dp,
                    )

                ,
                contentAlignment = Alignment.TopStart
            ) {
                // The layers are drawn in declaration order. They go image, dark overlay,
                // gradients, edges and then the no-content view last, so the text sits above all
                // overlays.
                Image(
                    painter = painterResource(id = R.drawable.img_card_quote_reflection),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )

                // dark overlay
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(shape = RoundedCornerShape(8.dp))
                        .background(
                            color = black_trans_40
                        )
                )

                // top to bottom shadow
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                0.0f to black,
                                0.36f to black.copy(alpha = .4f),
                                1.0f to black.copy(alpha = .0f),
                            )
                        )

                )

                //left shine edge
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterStart)
                        .width(2.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                0.0f to black.copy(alpha = .2f),
                                0.4f to white.copy(alpha = .4f),
                                0.6f to black.copy(alpha = .2f),
                                1f to white
                            )

                        )
                )

                //right shade edge
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .width(4.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                0f to black.copy(alpha = .0f),
                                0.8f to white.copy(alpha = .2f),
                                1f to black.copy(alpha = .4f)
                            )
                        )
                )

                //top shine edge
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .height(4.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                0f to white.copy(alpha = .1f),
                                1f to white.copy(alpha = .0f)
                            )
                        )
                )

                //bottom shade edge
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .height(4.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                0f to black.copy(alpha = .0f),
                                0.8f to black.copy(alpha = .2f),
                                1f to black.copy(alpha = .4f)
                            )
                        )
                )


                //middle edge
                Box(
                    modifier = Modifier
                        .width(24.dp)
                        .fillMaxHeight()
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                0f to black.copy(alpha = .1f),
                                0.4f to black.copy(alpha = .6f),
                                0.6f to white.copy(alpha = .32f),
                                1f to white.copy(alpha = .0f),
                            )
                        )
                )


                // This view is aligned to the center of the 400dp card and drawn over every
                // overlay.
                QuoteReflectionNoContentView(
                    modifier = Modifier.align(Alignment.Center)
                )

            }

            // bottom content
            Spacer(
                modifier = Modifier
                    .height(32.dp)
            )
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .align(Alignment.CenterHorizontally)
                    .border(
                        width = 1.dp,
                        color = dream_cream.copy(alpha = .7f),
                        shape = CircleShape
                    )
            )
            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
            // The empty state has no dates to show, so it displays the current year.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = DateTimeWizard.getCurrentLocalDate().year.toString(),
                color = dream_cream.copy(alpha = .7f),
                style = MMTypography.labelSmall
            )

            // The weight takes the remaining height, pushing the bottom row down like the pager's
            // weight does in the other branch.
            Spacer(
                modifier = Modifier.weight(1f)
            )
        } else {

            Spacer(
                modifier = Modifier
                    .height(32.dp)
            )

            // Cards write their page into this through changePreviousPage. It is remembered only
            // while the non-empty branch stays composed.
            var previousPage by remember { mutableIntStateOf(0) }

            // With weight(1f) the pager fills the height left between the spacers and the footer.
            // The 32dp content padding lets neighbouring cards peek in at the sides.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 32.dp),
                flingBehavior = fling
            ) { page ->


                val scale by animateFloatAsState(
                    targetValue = if (page == pagerState.currentPage) 1f else .9f,
                    label = ""
                )
                // Cards other than the current one animate to 0.9 scale and 0.8 alpha, and the
                // current card animates back to 1.
                val alpha by animateFloatAsState(
                    targetValue = if (page == pagerState.currentPage) 1f else .8f,
                    label = ""
                )
                Box(

                    modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = 0.dp
                    )
                        .graphicsLayer {
                            // graphicsLayer comes first in the modifier chain, so the background,
                            // shadow and click area after it are scaled and faded with the card.
                            this.alpha = alpha
                            scaleX = scale
                            scaleY = scale
                        }
                        .background(
                            color = dream_cream.copy(alpha = .2f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .advancedShadow(
                            color = black,
                            cornersRadius = 16.dp,
                        )
                        .noRippleClickable(
                            onClick = dropUnlessResumed {
                                // dropUnlessResumed ignores the click unless the lifecycle is
                                // RESUMED, so a second tap during a navigation transition does not
                                // push the detail route twice. The route carries the id of the
                                // item at this page.
                                navController.navigate(
                                    "QuoteReflectionDetail/${quotesReflectionList.get(page).id}"
                                )
                            }
                        )

                    ,
                    contentAlignment = Alignment.TopStart
                ) {
                    // page is always within 0 until quotesReflectionList.size because pageCount
                    // comes from that size, so get(page) stays in range while the list is
                    // unchanged.
                    val entity = quotesReflectionList.get(page)

                    // The lambda is remembered per page, so each card gets the same instance
                    // across recompositions. It is rebuilt only when the card is reused for
                    // another page index.
                    val changePreviousPage = remember(page) {
                        { previousPage = page }
                    }

                    QuoteReflectionCarouselCard(
                        quoteReflectionEntity = entity,
                        quoteReflectionListViewModel = quoteReflectionListViewModel,
                        changePreviousPage = changePreviousPage

                    )

                }

            }
            Spacer(
                modifier = Modifier
                    .height(32.dp)
            )

            Column(
                modifier = Modifier
                    .padding(32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The slider is drawn only with two or more items. With one item its valueRange
                // would be 0f..0f. With five items the range is 0f..4f, one step per page.
                if (quotesReflectionList.size > 1) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        Spacer(
                            modifier = Modifier.weight(1f)
                        )



                        Slider(
                            value = pagerState.currentPage.toFloat(),
                            onValueChange = {
                                coroutineScope.launch {
                                    // toInt() truncates, so a value of 2.7 scrolls to page 2. Each
                                    // value change launches its own scroll, which jumps without
                                    // animation.
                                    pagerState.scrollToPage((it.toInt()))
                                }

                            },
                            modifier = Modifier.weight(1f),
                            valueRange = 0f..(pagerState.pageCount - 1).toFloat(),
                            onValueChangeFinished = { },
                            colors = SliderDefaults.colors(
                                thumbColor = white,
                                activeTrackColor = white,
                                inactiveTrackColor = white_trans_30
                            )
                        )

                    }

                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Spacer(
                            modifier = Modifier.weight(1f)
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The left label is the year of the first item and the right label the
                            // year of the last, so their order follows the list order. The date
                            // strings must parse with the pattern yyyy-MM-dd. first() and last()
                            // cannot fail here because the list has more than one item.
                            Text(
                                text = DateTimeWizard.getStringDateAsLocalDate(
                                    quotesReflectionList.first().date,
                                    format = "yyyy-MM-dd"
                                ).year.toString(),
                                color = dream_cream,
                                style = MMTypography.labelSmall
                            )
                            Text(
                                text = DateTimeWizard.getStringDateAsLocalDate(
                                    quotesReflectionList.last().date,
                                    format = "yyyy-MM-dd"
                                ).year.toString(),
                                color = dream_cream,
                                style = MMTypography.labelSmall
                            )
                        }
                    }
                }


                // A single reflection gets a dot and its year instead of the slider, mirroring the
                // empty-state footer.
                if (quotesReflectionList.size == 1) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .size(12.dp)
                                .border(
                                    width = 1.dp,
                                    color = dream_cream,
                                    shape = CircleShape
                                )
                        )
                        Text(
                            text = DateTimeWizard.getStringDateAsLocalDate(
                                quotesReflectionList.first().date,
                                format = "yyyy-MM-dd"
                            ).year.toString(),
                            color = dream_cream,
                            style = MMTypography.labelSmall
                        )
                    }
                }

            }


        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The shown count is the size of the collected list, not countList.
            Text(
                text = "${quotesReflectionList.size} ${stringResource(id = R.string.reflections)}",
                color = dream_cream,
                style = MMTypography.bodyMedium
            )

            Spacer(
                modifier = Modifier.weight(1f)


            )
            CustomIconButton(
                modifier = Modifier
                    .background(
                        color = black_trans_40,
                        shape = CircleShape
                    ),
                onClick = {
                    quoteReflectionListViewModel.toggleCarouselView()
                },
                iconRes = if (uiState.isCarouselView) {
                    // The icon shows the view the toggle switches to. In carousel view it shows
                    // the list icon.
                    R.drawable.list_item_rows_bulleted_ic_svg
                } else R.drawable.view_carousel_swipe_ic_svg
                ,
                tint = white
            )
            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )
            // uiState.currentBg falls back to index 0 when null. Any non-null value must be a
            // valid index into listOfPrimaryColors, otherwise get throws.
            val bgBrush = Brush.verticalGradient(
                listOf(
                    listOfPrimaryColors.get(uiState.currentBg ?: 0),
                    black
                )
            )

            // The button is expanded only while the first page is current and collapses once the
            // user pages away.
            ExtendedFloatingActionButton(
                text = {
                    Text(
                        text = stringResource(id = R.string.new_reflection).uppercase(),
                        color = dream_cream,
                        style = MMTypography.labelMedium
                    )
                },
                icon = {

                    Image(
                        painter = painterResource(id = R.drawable.quill_ink_scroll_ic_svg),
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp),
                        contentScale = ContentScale.Crop
                    )
                },
                onClick = {
                    if (uiState.isUserInfinite.not()
                        && countList!! >= 5
                    ) {
                        // This runs only when the user is not infinite and countList is at least
                        // 5. For infinite users the && stops before countList is read, so its null
                        // before the first emission is never reached on that path.
                        navController.navigate("GoInfinite")
                        // The toast is shown after the GoInfinite navigation is requested, and it
                        // shows on top of the new destination.
                        MessageWizard.showToastShort(
                            context,
                            "Oops! please subscribe for more reflections"
                        )

                    } else
                        navController.navigate("PickQuoteToReflect")
                },
                modifier = Modifier
                    .bounceClick()
                    .shadow(
                        black_trans_30,
                        0.dp,
                        0.dp,
                        24.dp
                    )
                    .border(
                        1.dp,
                        brush = Brush.verticalGradient(listOf(dream_cream, transparent)),
                        CircleShape
                    )
                ,
                expanded = pagerState.currentPage == 0,
                shape = FloatingActionButtonDefaults.largeShape,
                backgroundColor = bgBrush,
                elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = 4.dp
                )
            )
        }


    }

}
