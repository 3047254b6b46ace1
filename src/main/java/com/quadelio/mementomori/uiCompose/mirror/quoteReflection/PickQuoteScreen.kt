/*
 * Builds the screen where the user picks a quote to reflect on. Three chips choose what the
 * central area shows: a pager of saved quotes, the single quote of the day, or a pager of all
 * quotes. The view model supplies the background scene index, subscription status, the quote of
 * the day and both quote lists, and the screen reads them as Compose state. `selectedChip` is the
 * one piece of local state that drives the animated content, the chip styling and the confirm
 * action. Each path ends by navigating to `QuoteReflectionNew/{id}` with the chosen quote's id.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.PickQuoteViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import kotlin.random.Random

@Composable
fun PickQuoteScreen(
    navController: NavHostController,
    pickQuoteViewModel: PickQuoteViewModel = hiltViewModel()
) {
    // The key is a constant, so this effect runs once, when the screen enters composition, and
    // again only if the screen leaves composition and comes back; resuming the lifecycle alone
    // does not re-run it.
    LaunchedEffect(key1 = Lifecycle.Event.ON_RESUME) {
        pickQuoteViewModel.refreshScreen()
    }
    // `uiState` is collected from a state flow, and `quoteOfTheDay` is observed from LiveData, so
    // it stays null until the LiveData holds a value; the two quote lists start as empty lists
    // until their flows emit.
    val uiState by pickQuoteViewModel.uiState.collectAsState()
    val quoteOfTheDay by pickQuoteViewModel.quoteOfTheDay.observeAsState()
    val allQuotes by pickQuoteViewModel.allQuotes.collectAsState(initial = emptyList())
    val allSavedQuotes by pickQuoteViewModel.allSavedQuotes.collectAsState(initial = emptyList())
    val context = LocalContext.current
    // The index into this list is the chip id used everywhere else: 0 is saved quotes, 1 is quote
    // of the day, and 2 is all quotes, which the `when` below reaches through its `else` branch.
    val chips = listOf(
        R.string.saved_quotes,
        R.string.quote_of_the_day,
        R.string.all_quotes
    )

    // This is evaluated once, on first composition, when `allSavedQuotes` still holds its empty
    // initial value, so the screen normally opens on chip 1; the effect below moves it to chip 0
    // once saved quotes arrive.
    var selectedChip by remember { mutableStateOf(if (allSavedQuotes.isEmpty()) 1 else 0) }

    // Keyed on the list size, this runs on first composition and again whenever a saved quote is
    // added or removed, each time jumping back to the saved tab if the list is non-empty. It does
    // not re-run while the size stays the same, so a manual switch to another chip is kept.
    LaunchedEffect(allSavedQuotes.size) {
        if (allSavedQuotes.isNotEmpty()) selectedChip = 0
    }

    val brush = Brush.verticalGradient(listOf(dream_cream, white))

    Box(modifier = Modifier.fillMaxSize()) {


        // Background and image
        uiState.currentBg?.let { i ->
            val bg = customSceneList[i]
            Image(
                painter = painterResource(id = bg.imagePath!!),
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
                contentDescription = "BgImage"
            )
            // A 40% black scrim over the photo keeps the cream text readable.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(black.copy(alpha = 0.4f))
            )
            // The gradient runs from nearly clear black at the top to the scene's full primary
            // colour at the bottom, with the colour starting at 60% alpha from the 0.6 stop.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            0f to black.copy(alpha = .1f),
                            0.4f to black.copy(alpha = .4f),
                            0.6f to listOfPrimaryColors[i].copy(
                                alpha = .6f
                            ),
                            1f to listOfPrimaryColors[i]
                        )
                    )
            )
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {
            TopAppBarPickQuoteScreen(navController)
            Spacer(modifier = Modifier.height(32.dp))

            // Both pager states are created outside `AnimatedContent`, so each tab keeps its
            // current page when the user switches chips. The confirm button also reads them.
            // `pageCount` is a lambda, so the page count follows the list size as the flows emit.
            val allQuotesPagerState: PagerState =
                rememberPagerState(pageCount = { allQuotes.size })
            val allSavedQuotesPagerState: PagerState =
                rememberPagerState(pageCount = { allSavedQuotes.size })

            // `Modifier.weight(1f)` lets the animated area take all the height the fixed spacers,
            // chips and buttons leave free.
            AnimatedContent(
                targetState = selectedChip,
                modifier = Modifier.weight(1f)
            ) { chip ->

                when (chip) {
                    0 -> { //saved quotes
                        // The extra `selectedChip == 0` check matters while the content animates.
                        // When the user leaves the empty saved tab, the outgoing content still has
                        // `chip` 0 but `selectedChip` has changed, so it falls through to a
                        // zero-page carousel and draws no card instead of the placeholder.
                        if (allSavedQuotes.isEmpty() && selectedChip == 0) {
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 32.dp)
                                    .fillMaxHeight()
                                    .weight(1f)
                                    .border(
                                        1.dp,
                                        dream_cream,
                                        RoundedCornerShape(8.dp)
                                    )
                            ) {
                                Column(
                                    modifier = Modifier.align(Alignment.Center),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Image(
                                        modifier = Modifier.size(100.dp),
                                        painter = painterResource(id = R.drawable.ic_fall_autumn_leavesxxxhdpi),
                                        contentDescription = "EmptyListImg",
                                        contentScale = ContentScale.Crop
                                    )
                                    Spacer(modifier = Modifier.height(16.dp))
                                    Text(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp),
                                        text = "You have No Saved Quotes",
                                        color = dream_cream.copy(
                                            alpha = 0.3f
                                        ),
                                        textAlign = TextAlign.Center,
                                        style = MMTypography.bodyMedium
                                    )
                                    Spacer(Modifier.height(4.dp))
                                    Text(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp),
                                        text = "Save your first one now?",
                                        color = dream_cream.copy(
                                            alpha = 0.7f
                                        ),
                                        textAlign = TextAlign.Center,
                                        style = MMTypography.labelSmall
                                    )
                                }
                                // This placeholder button sends the user to the quote-of-the-day
                                // tab by setting the chip to 1, which fits the "save your first
                                // one" prompt above it.
                                ExtendedFloatingActionButton(
                                    onClick = { selectedChip = 1 },
                                    modifier = Modifier
                                        .padding(
                                            16.dp
                                        )
                                        .fillMaxWidth()
                                        .advancedShadow(
                                            dream_cream,
                                            borderRadius = 16.dp
                                        )
                                        .height(48.dp)
                                        .align(Alignment.BottomCenter),
                                    shape = RoundedCornerShape(8.dp),
                                    content = {
                                        Text(
                                            stringResource(R.string.quote_of_the_day),
                                            modifier = Modifier,
                                            color = dream_cream,
                                            style = MMTypography.labelLarge
                                        )
                                    },
                                    brush = brush
                                )
                            }

                        } else {
                            // The saved-quotes carousel uses its own pager state, so the confirm
                            // button can read which saved quote is centred.
                            PickQuoteCarousel(
                                allSavedQuotes,
                                modifier = Modifier.weight(1f),
                                allSavedQuotesPagerState
                            )
                        }
                    }

                    1 -> { // quote of the day
                        // If the quote of the day has not loaded, this tab stays blank; the
                        // confirm button then does nothing either.
                        quoteOfTheDay?.let {
                            PickQuoteCarouselCard(
                                it,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 32.dp)
                            )
                        }
                    }

                    else -> { // all quotes
                        PickQuoteCarousel(
                            allQuotes,
                            modifier = Modifier.weight(1f),
                            allQuotesPagerState
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .padding(32.dp),
                horizontalArrangement = Arrangement.spacedBy(
                    8.dp
                ),
                verticalAlignment = Alignment.Top
            ) {
                // `i` is a string resource id and `index` is the chip id matched by the `when`
                // above.
                chips.forEachIndexed { index, i ->
                    val chip = stringResource(i)
                    val selected = index == selectedChip
                    Text(
                        modifier = Modifier
                            .testTag("chip_$index")
                            .noRippleClickable {
                                // The all-quotes chip is gated on `isUserInfinite`. Without it, a
                                // tap opens the `GoInfinite` route and shows a toast, and
                                // `selectedChip` is left unchanged, so the user can't land on that
                                // tab.
                                if (index == 2 && !uiState.isUserInfinite) {
                                    navController.navigate("GoInfinite")
                                    MessageWizard.showToastShort(
                                        context,
                                        "Oops! please subscribe for more quotes"
                                    )
                                } else selectedChip = index
                            }
                            .border(
                                1.dp,
                                if (selected) dream_cream else dream_cream.copy(
                                    alpha = 0.7f
                                ),
                                shape = CircleShape
                            )
                            .background(
                                if (selected) black_trans_70 else black_trans_30,
                                shape = CircleShape
                            )
                            .padding(
                                horizontal = 8.dp,
                                vertical = 4.dp
                            ),
                        text = chip,
                        color = if (selected) dream_cream else dream_cream.copy(
                            alpha = 0.7f
                        ),
                        style = MMTypography.bodySmall

                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The random-quote button draws from `allQuotes` whatever tab is selected.
            Box(
                modifier = Modifier
                    .padding(horizontal = 48.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .bounceClick()
                    .noRippleClickable(onClick = dropUnlessResumed {
                        // `dropUnlessResumed` runs the click only while the lifecycle is at least
                        // RESUMED, so repeated taps during a navigation transition don't push the
                        // route twice. An empty list does nothing.
                        if (allQuotes.isNotEmpty()) {
                            // The upper bound is exclusive: with 5 quotes, `index` is 0 to 4, so
                            // it is always a valid position.
                            val index = Random.nextInt(0, allQuotes.size)
                            navController.navigate("QuoteReflectionNew/${allQuotes[index].id}")
                        }
                    })
                    .border(
                        1.dp,
                        dream_cream,
                        RoundedCornerShape(8.dp)
                    )
                    .background(
                        transparent,
                        shape = RoundedCornerShape(8.dp)
                    )
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.reflect_on_random_quote),
                    color = dream_cream,
                    style = MMTypography.labelLarge
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Hidden exactly when the empty saved-quotes placeholder is showing, since that
            // placeholder has its own button. So whenever this runs with chip 0, `allSavedQuotes`
            // is non-empty.
            if (!(allSavedQuotes.isEmpty() && selectedChip == 0))
                ExtendedFloatingActionButton(
                    onClick = dropUnlessResumed {
                        // The quote confirmed is the one currently centred in the selected tab's
                        // pager, or the quote of the day for chip 1.
                        when (selectedChip) {
                            0 -> {
                                val index =
                                    allSavedQuotesPagerState.currentPage
                                // Plain indexing is used here because the button only exists when
                                // saved quotes are present, so `currentPage` is between 0 and size
                                // minus 1.
                                val quote = allSavedQuotes[index]
                                navController.navigate("QuoteReflectionNew/${quote.id}")
                            }

                            1 -> {
                                quoteOfTheDay?.let {
                                    navController.navigate("QuoteReflectionNew/${it.id}")
                                }
                            }

                            else -> {
                                val index =
                                    allQuotesPagerState.currentPage
                                // `getOrNull` covers an empty `allQuotes`, where the pager still
                                // reports page 0 but there is no element; the click then does
                                // nothing.
                                allQuotes.getOrNull(index)?.let {
                                    navController.navigate("QuoteReflectionNew/${it.id}")
                                }
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = 48.dp)
                        .fillMaxWidth()
                        .height(48.dp)
                        .bounceClick()
                        .background(
                            white,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    shape = RoundedCornerShape(8.dp),
                    content = {
                        Text(
                            "Confirm Quote",
                            modifier = Modifier,
                            color = dream_cream,
                            style = MMTypography.labelLarge
                        )
                    },
                    brush = brush
                )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Back arrow and centred title. Back pops the navigation stack, so it returns to whatever screen
 * opened this one.
 */
@Composable
fun TopAppBarPickQuoteScreen(navController: NavHostController) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        CustomIconButton(
            modifier = Modifier
                .background(black_trans_40, shape = CircleShape)
                .align(Alignment.CenterStart),
            onClick = { navController.popBackStack() },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )
        // The title spans the full width and is centred, so it stays in the middle of the screen
        // whatever the button's width, and the button is drawn on top of it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            text = stringResource(R.string.pick_a_quote),
            color = white,
            textAlign = TextAlign.Center,
            style = MMTypography.titleSmall
        )
    }
}

/**
 * Shows a list of quotes as a horizontal pager of cards. The caller owns `pagerState`, so the
 * caller can read the centred page; `quoteList` must have at least as many items as the state's
 * page count, since each page indexes it directly.
 */
@Composable
fun PickQuoteCarousel(
    quoteList: List<QuotesEntity>,
    modifier: Modifier = Modifier,
    pagerState: PagerState
) {
    val haptic = LocalHapticFeedback.current

    // Re-keyed on `currentPage`, so the device gives a light haptic tick each time a new page
    // becomes current, and once when the carousel first appears.
    LaunchedEffect(pagerState.currentPage) {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    }

    // The 32 dp side padding leaves part of the neighbouring cards visible, and `atMost(4)` limits
    // a single fling to moving at most four pages from the current one.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 32.dp),
        flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(4)
        ),
    ) { index ->
        val scale = animateFloatAsState(
            targetValue = if (index == pagerState.currentPage) 1f else .9f,
            label = ""
        )
        val alpha = animateFloatAsState(
            targetValue = if (index != pagerState.currentPage) .8f else 1f,
            label = ""
        )
        // The scale and alpha are applied in `graphicsLayer`, so they change only how the card is
        // drawn, not its layout; the pager's spacing stays fixed while cards grow and shrink.
        Box(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .graphicsLayer {
                    this.alpha = alpha.value
                    scaleX = scale.value
                    scaleY = scale.value
                }
        ) {
            // The caller's modifier is passed to the card as well as to the pager, so the card
            // gets the same weight chain the caller supplied.
            PickQuoteCarouselCard(quoteList[index], modifier)
        }
    }

}

/**
 * Draws one bordered quote card: a portrait chosen by the author's name, the name, a faded
 * divider, and the quote text, which scrolls when it is long. The caller's modifier sizes the
 * card.
 */
@Composable
fun PickQuoteCarouselCard(currentQuote: QuotesEntity, modifier: Modifier) {
    Column(
        modifier = modifier
            .border(1.dp, dream_cream, shape = RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(16.dp))
        Image(
            painter = painterResource(
                id = when (currentQuote.name) {
                    "Seneca" -> {
                        R.drawable.mm_img_seneca_4x3
                    }

                    "Epictetus" -> {
                        R.drawable.mm_img_epictetus_4x3
                    }

                    "Epicurus" -> {
                        R.drawable.mm_img_epicurus_4x3
                    }

                    "Zeno" -> {
                        R.drawable.mm_img_zeno_4x3
                    }

                    else -> {
                        R.drawable.mm_img_marcus_4x3
                    }
                }
            ),
            contentDescription = "PhilosopherImage",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .background(
                    black_trans_70
                )
                .border(1.dp, dream_cream.copy(alpha = 0.3f), CircleShape)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Philosopher Name
        Text(
            text = currentQuote.name,
            color = dream_cream,
            style = MMTypography.bodySmall

        )
        Spacer(modifier = Modifier.height(8.dp))

        // The horizontal gradient fades the divider line out toward both ends, from clear to 30%
        // cream and back to clear.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            transparent,
                            dream_cream.copy(alpha = 0.3f),
                            transparent
                        )
                    )
                ),
            thickness = 1.dp
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The scroll state is remembered per card, so each pager page keeps its own scroll
        // position while it stays composed.
        val scrollState = rememberScrollState()
        // Quote
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 24.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "\"${currentQuote.quote}\"",
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                color = dream_cream,
                style = MMTypography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
