package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.hazeChild
import com.quadelio.mementomori.navigation.Screens

@Composable
fun QuotesCarouselView(
    savedQuotesViewModel: SavedQuotesViewModel,
    navController: NavHostController,
    hazeState: HazeState,
) {
    val savedQuotesUiState by savedQuotesViewModel.uiState.collectAsState()
    // The list is kept as a State and read through .value inside lambdas and click handlers, so
    // each one sees the list as it is when it runs, not as it was at composition.
    val allQuotesList = savedQuotesViewModel.readAllDataList.collectAsState()
    val hapticFeedback = LocalHapticFeedback.current

    // The pager area and the stat row split the height left after the 32 dp spacer in an 8:2
    // ratio.
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        // The pager and its state live inside this content lambda. Going from no quotes to some
        // quotes creates a fresh pager state starting on the first page.
        AnimatedContent(
            targetState = allQuotesList.value.isNotEmpty(),
            label = "",
            modifier = Modifier.weight(8f),
        ) { hasQuotes ->

            if (hasQuotes) {
                // Pages are capped at eight. With 12 saved quotes the carousel shows only the
                // first 8. With 3 it shows 3, since lastIndex + 1 equals the list size. The lambda
                // reads the list's State, so the count follows the list as it grows or shrinks.
                val carouselPagerState =
                    rememberPagerState(pageCount = {
                        when(allQuotesList.value.size >= 8) {
                            true -> 8
                            else -> allQuotesList.value.lastIndex + 1
                        }
                    })

                // Keyed on the current page, so this runs once when the pager first appears and
                // again on every page change. That gives one haptic tick per settled page,
                // including the initial one.
                LaunchedEffect(carouselPagerState.currentPage) {
                    hapticFeedback.performHapticFeedback(
                        HapticFeedbackType.TextHandleMove
                    )
                }

                // A fling moves at most four pages from the current one. Even a fast swipe across
                // the eight-page maximum stops four pages away.
                HorizontalPager(
                    modifier = Modifier.fillMaxWidth(),
                    state = carouselPagerState,
                    contentPadding = PaddingValues(horizontal = 32.dp),
                    flingBehavior =
                    PagerDefaults.flingBehavior(
                        state = carouselPagerState,
                        snapDistance =
                        PagerSnapDistance.atMost(4)
                    ),
                ) { index: Int ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        // A thin rule above the card. Its alpha follows the same pager offset as
                        // the rule below the card, so both fade together as the page scrolls.
                        Box (
                            modifier = Modifier
                                .graphicsLayer {
                                    // Reading the pager offset inside the graphicsLayer block
                                    // means scrolling only updates this layer's alpha. The page is
                                    // not recomposed. The line's alpha is half the helper's
                                    // result, so a result of 1 gives 0.5.
                                    alpha = calculateCurrentOffsetForPage(
                                        index,
                                        carouselPagerState
                                    ) * .5f
                                }
                                .height(1.dp)
                                .background(
                                    color = white,
                                    shape = CircleShape
                                )
                        )
                        Spacer(modifier = Modifier.height(1.dp))
                        // The card's container is transparent, so the dream cream shadow and
                        // anything behind the pager show through.
                        ElevatedCard(
                            modifier = Modifier
                                .height(196.dp)
                                .fillMaxWidth()
                                .advancedShadow(
                                    color = dream_cream,
                                    alpha = .4f,
                                    shadowRadius = 12.dp,
                                    offsetY = (-2).dp,
                                    offsetX = 2.dp,
                                    cornersRadius = 8.dp,
                                ),
                            shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.elevatedCardColors(
                                containerColor = Color.Transparent,
                            ),
                        ) {
                            // Both rows fill the card, and the later row is drawn on top. The
                            // favourite tab therefore overlays the quote text and buttons rather
                            // than taking space beside them.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                            ){
                                Row(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(start = 16.dp)
                                ) {
                                    // With fill = false a weight is only an upper bound. This
                                    // column may take up to 8/11 of the row (about 73%), and the
                                    // icon column up to 3/11. Any space a child does not need
                                    // stays empty.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .weight(8f, fill = false)
                                            .padding(
                                                top = 16.dp,
                                                bottom = 8.dp,
                                                end = 22.dp
                                            ),
                                        verticalArrangement = Arrangement.SpaceBetween,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // The index is always below the page count, which never
                                        // exceeds the list size, so indexing the list here and in
                                        // the handlers below assumes the list has not shrunk since
                                        // this page was composed.
                                        AutoSizeText(
                                            modifier = Modifier
                                                .fillMaxWidth(),
                                            richTextStyle = RichTextStyle(
                                                textAlign = TextAlign.Start
                                            ),
                                            fontStyle = FontStyle.Italic,
                                            color = dream_cream,
                                            style = MMTypography.labelLarge,
                                            text = "${
                                                allQuotesList.value[index].quote.trim()
                                            }"
                                        )
                                        HorizontalDivider(
                                            modifier = Modifier.fillMaxWidth(.4f),
                                            thickness = 1.dp,
                                            color = dream_cream
                                        )
                                        // The author line is prefixed with an em dash and spaces.
                                        // Any whitespace stored around the author name is trimmed
                                        // first.
                                        Text(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(bottom = 4.dp),
                                            text = " — " + "${
                                                allQuotesList.value[index].author.trim()
                                            }",
                                            color = white,
                                            textAlign = TextAlign.Start,
                                            style = MMTypography.bodyMedium
                                        )
                                    }

                                    Column(
                                        modifier = Modifier
                                            .fillMaxHeight()
                                            .weight(3f, fill = false)
                                            .width(Dp.Unspecified),
                                        verticalArrangement = Arrangement.Bottom,
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        // Navigating to the log entries screen first puts it under
                                        // the quote saver on the back stack, so back from the
                                        // saver lands there. launchSingleTop stops a second copy
                                        // being pushed when that screen is already on top.
                                        IconButton(
                                            onClick = {
                                                navController.navigate(
                                                    Screens.LogEntries.route
                                                ) {
                                                    launchSingleTop = true
                                                }
                                                navController.navigate(
                                                    Screens.QuoteSaver.route
                                                )
                                            },
                                            colors = IconButtonDefaults.iconButtonColors(
                                                containerColor = Color.Transparent
                                            ),
                                            modifier = Modifier
                                                .weight(2f, fill = false)
                                                .bounceClick(),
                                        ) {
                                            Icon(
                                                modifier = Modifier
                                                    .size(28.dp),
                                                tint = dream_cream,
                                                imageVector = Icons.Rounded.Picture_in_Picture_Alt,
                                                contentDescription = ""
                                            )
                                        }
                                        IconButton(
                                            onClick = {
                                                if (
                                                    !savedQuotesViewModel.getIsFavourite(
                                                        allQuotesList.value[index]
                                                    ).value
                                                ) {
                                                    // Uses the same back-stack order as the button
                                                    // above: log entries first with launchSingleTop,
                                                    // then the share sheet on top of it. The sheet only
                                                    // opens when the quote is not a favourite. A
                                                    // favourite quote is deleted instead.
                                                    navController.navigate(
                                                        Screens.LogEntries.route
                                                    ) {
                                                        launchSingleTop = true
                                                    }
                                                    // The share sheet route is given the quote's id
                                                    // converted to Int, not the page index, even though
                                                    // the parameter is named quoteIndex.
                                                    navController.navigate(
                                                        ShareQuotesBottomSheetRoute(
                                                            quoteIndex =
                                                            allQuotesList.value[index].quoteId.toInt()
                                                        )
                                                    )
                                                } else {
                                                    savedQuotesViewModel.onEvent(
                                                        SavedQuotesEvent.DeleteSingleQuote(
                                                            allQuotesList.value[index].quoteId
                                                        )
                                                    )
                                                }
                                            },
                                            colors = IconButtonDefaults.iconButtonColors(
                                                containerColor = Color.Transparent
                                            ),
                                            modifier = Modifier
                                                .weight(2f, fill = false)
                                                .bounceClick(),
                                        ) {
                                            Icon(
                                                modifier = Modifier
                                                    .size(28.dp),
                                                tint = dream_cream,
                                                imageVector = Icons.Rounded.Share,
                                                contentDescription = ""
                                            )
                                        }
                                    }
                                }

                                Row(
                                    modifier = Modifier
                                        .fillMaxSize(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                ){
                                    // The transition's target is the quote's favourite flag. When
                                    // the flag changes, the tab switches between the narrow
                                    // deselected strip and the 100 dp selected panel over 300 ms.
                                    ClipRectTransitionVertical(
                                        targetState = savedQuotesViewModel.isQuoteFavourite(allQuotesList.value[index]),
                                        modifier = Modifier
                                            .weight(1f, fill = false)
                                            .fillMaxHeight()
                                            .border(
                                                width = 1.dp,
                                                shape = RoundedCornerShape(8.dp),
                                                color = dream_cream
                                            ),
                                        modifierSelected = Modifier
                                            .width(100.dp)
                                            .fillMaxHeight()
                                            .advancedShadow(
                                                color = black,
                                                shadowRadius = 16.dp,
                                                alpha = .18f,
                                                offsetX = 4.dp,
                                                offsetY = (-4).dp,
                                                cornersRadius = 8.dp,
                                            ),
                                        modifierDeselected = Modifier
                                            .height(36.dp)
                                            .fillMaxWidth(0.04f)
                                            .offset((-20).dp, (-2).dp)
                                            .advancedShadow(
                                                color = dream_cream,
                                                shadowRadius = 12.dp,
                                                alpha = .2f,
                                                offsetX = 4.dp,
                                                offsetY = (-4).dp,
                                                cornersRadius = 8.dp
                                            ),
                                        colorSelected = white,
                                        colorDeselected = dream_cream,
                                        currentCardId = allQuotesList.value[index].quoteId,
                                        durationTime = 300,
                                        onSelected = {
                                            savedQuotesViewModel.onEvent(
                                                SavedQuotesEvent.SetIsFavourite (
                                                    allQuotesList.value[index].quoteId,
                                                    savedQuotesViewModel.isQuoteFavourite(
                                                        allQuotesList.value[index]
                                                    )
                                                )
                                            )
                                        },
                                        onDeselected = {},
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Box (
                            modifier = Modifier
                                .graphicsLayer {
                                    alpha = calculateCurrentOffsetForPage(
                                        index,
                                        carouselPagerState
                                    ) * .5f
                                }
                                .height(1.dp)
                                .background(
                                    color = white,
                                    shape = CircleShape
                                )
                        )
                    } }
            } else {
                // Modifier order matters here. Padding comes first, so the border and the haze
                // blur both cover only the inset area, not the full width.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 32.dp)
                        .border(
                            width = 1.dp,
                            color = dream_cream,
                            shape = RoundedCornerShape(size = 8.dp)
                        )
                        .hazeChild(
                            state = hazeState,
                            style = HazeStyle(
                                backgroundColor = white_trans_30,
                                blurRadius = 8.dp,
                            ),
                        )
                ,
                    contentAlignment = Alignment.Center
                ){
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // ContentScale.Crop fills the 100 dp square, cutting off any part of the
                        // drawable that does not fit its aspect ratio.
                        Image(
                            painter = painterResource(id = R.drawable.ic_fall_autumn_leavesxxxhdpi),
                            contentDescription = "EmptyListImg",
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .size(100.dp),
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = stringResource(id = R.string.you_have_no_saved_quotes),
                            color = white_trans_70,
                            textAlign = TextAlign.Center,
                            style = MMTypography.bodyMedium
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = stringResource(id = R.string.save_your_first_one_now),
                            color = white,
                            textAlign = TextAlign.Center,
                            style = MMTypography.labelSmall
                        )
                    }
                    // This checks the UI state's quotes, not the list that decided to show this
                    // empty view. When the UI state holds quotes it sends false, and otherwise it
                    // sends true.
                    ExtendedFloatingActionButton(
                        onClick = {
                            if (savedQuotesUiState.quotes.isNotEmpty()) {
                                savedQuotesViewModel.onEvent(SavedQuotesEvent.ToggleAddQuote(false))
                            } else {
                                savedQuotesViewModel.onEvent(SavedQuotesEvent.ToggleAddQuote(true))
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .height(48.dp)
                            .align(Alignment.BottomCenter)
                            .bounceClick()
                            .advancedShadow(
                                color = dream_cream,
                                cornersRadius = 8.dp,
                                shadowRadius = 8.dp,
                            ),
                        shape = RoundedCornerShape(8.dp),
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                dream_cream,
                                white,
                            )
                        ),
                        content = {
                            Text(
                                text = "Add Quote",
                                style = MMTypography.titleMedium,
                                color = black,
                            )
                        }
                    )
                }

            }
        }
        // Takes the remaining fifth of the column's height, whether the carousel or the empty view
        // is showing.
        SavedQuotesStatRow(
            modifier = Modifier.weight(2f)
                .padding(horizontal = 16.dp),
            savedQuotesViewModel = savedQuotesViewModel,
            navController = navController,
        )
    }
}
