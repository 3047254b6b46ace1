/*
 * Draws the stoic exercise list screen in Compose, driven by the StateFlow uiState of a
 * Hilt-provided StoicExerciseListViewModel. StoicExerciseListScreen stacks a background image, the
 * header, a StoicCard, a row of chips and a pager of themes. User input never changes UI state
 * directly: taps and swipes call the view model (changeSelectedChip, filterStoicExerciseList with
 * a theme title, toggleBtmSheetState), and every part redraws from the new state. StoicCard uses
 * the selected chip and theme to choose between fixed text blocks and the filtered exercise list.
 * Its rows and button open the "StoicExercise/<serialNumber>" route. The code indexes themeList[0]
 * and listOfChips up to [2], so those lists need that many entries.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import kotlin.math.absoluteValue

/**
 * Entry screen. It owns the bottom sheet, the chip row and the theme pager, and it passes the view
 * model and NavController down so StoicCard and the header can read the same state and navigate.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoicExerciseListScreen(
    stoicExerciseListViewModel: StoicExerciseListViewModel = hiltViewModel(),
    navController: NavController,
) {
    // collectAsState with no initial value needs a StateFlow. Each emission recomposes everything
    // here that reads state.
    val state by stoicExerciseListViewModel.uiState.collectAsState()
    // The haptic handle is captured here so that the pager's LaunchedEffect can call it later from
    // a coroutine, where the composition local cannot be read.
    val haptic: HapticFeedback = LocalHapticFeedback.current



    // Keyed on Unit, so this runs once when the screen enters composition and not on later
    // recompositions. The calls run in order: the background first, then the first theme's title,
    // then the first chip. Both lists must be non-empty because of the [0] lookups.
    LaunchedEffect(Unit) {

        // Nothing here uses a return value. The result can only reach the screen through uiState,
        // where state.bgImage indexes listOfSecondaryColors.
        stoicExerciseListViewModel.getActiveBg()
        // The pager's snapshotFlow below also emits page 0 as soon as it starts collecting, so
        // this first theme's title is passed to the view model twice at startup.
        stoicExerciseListViewModel.filterStoicExerciseList(stoicExerciseListViewModel.themeList[0].title)
        stoicExerciseListViewModel.changeSelectedChip(stoicExerciseListViewModel.listOfChips[0])
    }

    // skipPartiallyExpanded makes the sheet open straight to full height. The state is remembered
    // outside the if, so it survives the sheet leaving and re-entering composition.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // The sheet exists only while state.isBtmSheetVisible is true. The info button in the header
    // sets it true, and both dismissal and the sheet's own close callback set it false.
    if (state.isBtmSheetVisible) {
        // WindowInsets(0) stops the sheet from adding system-bar padding to its content. The drag
        // handle takes its colour from listOfSecondaryColors at index state.bgImage, so that value
        // must stay within the list's range.
        ModalBottomSheet(
            onDismissRequest = { stoicExerciseListViewModel.toggleBtmSheetState(false) },
            sheetState = sheetState,
            dragHandle = { BottomSheetHeaderStrip(bgColor = listOfSecondaryColors[state.bgImage]) },
            contentWindowInsets = { WindowInsets(0) }
        ) {
            // The first argument is the close callback, so a close from inside the sheet takes the
            // same path as a swipe-down dismissal.
            StoicExerciseInfoBtmSheet(
                { stoicExerciseListViewModel.toggleBtmSheetState(false) },
                state.bgImage
            )
        }
    }


    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The image is always the same drawable, whatever state.bgImage holds. Crop fills the
        // whole screen without letterboxing.
        Image(
            painter = painterResource(R.drawable.bg_img_rain_1),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // A full-size black_trans_50 layer over the image, drawn beneath the Column.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_50)
        )

        // Inset padding keeps the header below the status bar. The ime padding pushes the content
        // up when the soft keyboard is open.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.ime),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header comes first, so the weighted StoicCard gets whatever height is left after
            // the header, chip row and 240dp pager box.
            HeaderStoicExerciseList(navController, stoicExerciseListViewModel)
            // weight(1f) lets the card take up all the spare vertical space. The padding is
            // applied before StoicCard adds fillMaxWidth.
            StoicCard(Modifier
                .weight(1f)
                .padding(16.dp), stoicExerciseListViewModel, navController)

            // The chips are built from the view model's list on each recomposition, and their
            // order matches listOfChips.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // At most one chip is drawn as selected, because selection compares each name with
                // the single state.selectedChip string.
                for (chipName: String in stoicExerciseListViewModel.listOfChips) {
                    val isSelected = state.selectedChip == chipName
                    // The outer 16dp padding comes before clip, so it sits outside the pill and
                    // spaces neighbouring chips apart. widthIn gives short labels a 92dp minimum.
                    Box(
                        modifier = Modifier
                            .widthIn(min = 92.dp)
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(100.dp))
                            .background(black_trans_50)
                            .then(
                                Modifier.border(
                                    width = if (isSelected) 1.dp else 0.dp,
                                    color = if (isSelected) white else transparent,
                                    shape = RoundedCornerShape(100.dp)
                                )
                            )
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .clickable { stoicExerciseListViewModel.changeSelectedChip(chipName) }
                    ) {
                        // The text colour stays the same whether or not the chip is selected. Only
                        // the border shows which chip is chosen.
                        Text(
                            text = chipName,
                            modifier = Modifier.align(Alignment.Center),
                            color = white_trans_70,
                            style = MMTypography.labelSmall,
                            textAlign = TextAlign.Center,
                        )

                    }
                }
            }

            // The fixed 240dp height keeps the layout above from jumping when the pager is hidden
            // through isViewPagerVisible.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(240.dp)
            ) {

                // pageCount is read through a lambda, so the pager follows changes to themeList's
                // size without being recreated.
                val pagerState = rememberPagerState(pageCount = { stoicExerciseListViewModel.themeList.size })
                // Keep the selected theme in sync with the pager position
                LaunchedEffect(pagerState) {
                    // currentPage changes when the pager settles past the halfway point of a
                    // swipe, not on every pixel, so the view model gets one title for each page
                    // change. The page index is also used on themeList, so the two must stay the
                    // same length.
                    snapshotFlow { pagerState.currentPage }
                        .collect { currentPage ->
                            stoicExerciseListViewModel.filterStoicExerciseList(stoicExerciseListViewModel.themeList[currentPage].title)
                        }
                }

                // Haptic tick whenever the page changes
                LaunchedEffect(pagerState.currentPage) {
                    // This effect is keyed on the page, so it also fires once when the pager first
                    // enters composition, not only when the user swipes.
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }

                // Calling it by its full name uses the top-level AnimatedVisibility. An
                // unqualified call would pick the ColumnScope variant that the enclosing Column
                // brings into scope.
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier.align(Alignment.Center),
                    visible = state.isViewPagerVisible) {

                    // The 90dp horizontal content padding narrows each page, so the neighbouring
                    // pages show at both edges around the centred one.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 90.dp)
                    ) { thisPage ->
                        val pageOffset = (
                                (pagerState.currentPage - thisPage) +
                                        pagerState.currentPageOffsetFraction
                                ).absoluteValue
                        // Both conditions must hold, so the centre border and title appear only
                        // once the pager is at rest. During any drag the fraction is non-zero and
                        // no page counts as the centre.
                        val isCenterItem =
                            (thisPage == pagerState.currentPage && pagerState.currentPageOffsetFraction == 0.0f)

                        // Scale and alpha are set in graphicsLayer, so they change on every scroll
                        // frame without re-measuring the cards.
                        Card(
                            colors = CardDefaults.cardColors().copy(
                                containerColor = black_trans_70
                            ),
                            modifier = Modifier
                                .graphicsLayer {
                                    // The offset is clamped, so scale stays between 0.8 and 1. For
                                    // example, on page 3 with currentPage 2 and fraction 0.3, the
                                    // offset is |−1 + 0.3| = 0.7, so the scale is 0.8 + 0.2 × 0.3
                                    // = 0.86.
                                    val scale = lerp(
                                        start = 0.80f,
                                        stop = 1f,
                                        fraction = 1f - pageOffset.coerceIn(0f, 1f)
                                    )
                                    // The same factor on both axes keeps the card's proportions.
                                    scaleX = scale
                                    scaleY = scale

                                    // This fraction is not clamped. For the same page 3 example,
                                    // alpha is 0.5 + 0.5 × 0.3 = 0.65.
                                    alpha = lerp(
                                        start = 0.5f,
                                        stop = 1f,
                                        fraction = 1f - pageOffset
                                    )
                                }
                                .border(
                                    width = 1.dp,
                                    color = if (isCenterItem) white else transparent,
                                    shape = RoundedCornerShape(32.dp)
                                )
                        ) {
                            // The theme title is the only child, so the padded area is all that
                            // decides the card's size.
                            Box(
                                modifier = Modifier
                                    .padding(
                                        vertical = 8.dp,
                                        horizontal = 16.dp
                                    ),
                                contentAlignment = Alignment.Center
                            ) {

                                // The title fades in over 800ms once a page settles and fades out
                                // over 400ms as soon as a drag starts, because isCenterItem turns
                                // false at any non-zero fraction.
                                androidx.compose.animation.AnimatedVisibility(
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(horizontal = 8.dp),
                                    visible = isCenterItem, label = "ThemeText",
                                    enter = fadeIn(animationSpec = tween(800)),
                                    exit = fadeOut(animationSpec = tween(400))
                                ) {
                                    // thisPage is in range here because the pager's page count
                                    // comes from themeList.size.
                                    Text(
                                        text = stoicExerciseListViewModel.themeList[thisPage].title,
                                        modifier = Modifier
                                            .align(Alignment.Center),
                                        overflow = TextOverflow.Ellipsis,
                                        color = white_trans_70,
                                        style = MMTypography.bodyMedium,
                                        textAlign = TextAlign.Center,
                                    )
                                }
                            }
                        }
                    }


                }
            }
        }

    }
}


/**
 * A top bar with a back button, a title and an info button. The title has weight(1f), so it fills
 * the space between the two buttons and is centred there.
 */
@Composable
fun HeaderStoicExerciseList(
    navController: NavController,
    stoicExerciseListViewModel: StoicExerciseListViewModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // popBackStack leaves this screen and goes back to whatever is under it on the
        // NavController stack.
        CustomIconButton(
            modifier = Modifier
                .background(black_trans_50, CircleShape),
            onClick = { navController.popBackStack() },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )
        // The text comes from a string resource, unlike the fixed English text in StoicCard.
        Text(
            text = stringResource(R.string.stoic_exercise),
            modifier = Modifier
                .weight(1f),
            color = white,
            style = MMTypography.titleMedium,
            textAlign = TextAlign.Center
        )

        // This only asks the view model to show the sheet. The screen shows the ModalBottomSheet
        // when state.isBtmSheetVisible turns true.
        CustomIconButton(
            modifier = Modifier
                .background(black_trans_50, CircleShape),
            onClick = { stoicExerciseListViewModel.toggleBtmSheetState(true) },
            icon = R.drawable.ic_info_outline_blk_24,
            iconTint = white
        )
    }
}


/**
 * The main content card. It collects uiState on its own and chooses between fixed text for some
 * chip and theme pairs and the filtered list, with a button on top for one chip and theme pair.
 */
@Composable
fun StoicCard(
    modifier: Modifier = Modifier,
    stoicExerciseListViewModel: StoicExerciseListViewModel,
    navController: NavController,
) {

    // This collects the same StateFlow as the parent, so it reads the same values without the
    // parent passing them in.
    val state by stoicExerciseListViewModel.uiState.collectAsState()

    // The caller's modifier is applied first, so the weight and padding from the screen come
    // before fillMaxWidth.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = black_trans_70
        )
    ) {
        // The Box lets the button below sit on top of the Column, anchored to the bottom edge over
        // the content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {

            // The title, a spacer and then one of two panels. The isListVisible flag chooses
            // between them, so at most one is shown.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // state.title is shown as given. Nothing in this function changes it.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.title, color = white, style = MMTypography.titleMedium,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(24.dp))

                // This is the opposite case from the panel below, so the fixed text and the
                // exercise list swap with each other.
                AnimatedVisibility(visible = !state.isListVisible) {

                    // The branches add items only inside the LazyColumn builder. If no chip or
                    // theme matches, the list stays empty.
                    LazyColumn {


                        // when checks these non-constant values in order and stops at the first
                        // match. listOfChips[2] is read only when neither of the first two
                        // matches.
                        when (state.selectedChip) {
                            // The first chip only has content for the first theme. Any other
                            // selected theme leaves this panel empty.
                            stoicExerciseListViewModel.listOfChips[0] -> {

                                // state.selectedTheme is matched against theme titles, the same
                                // strings the pager sends to filterStoicExerciseList.
                                when (state.selectedTheme) {

                                    // This is the only theme that also shows the bottom button, so
                                    // its items share the card with that overlay.
                                    stoicExerciseListViewModel.themeList[0].title -> {

                                        // Each item block is one lazy item. This one has a single
                                        // titled entry.
                                        item {
                                            // This entry and the next one number themselves in
                                            // their titles. The numbers are fixed text, not
                                            // computed from the position.
                                            StoicCardContent(
                                                title = "1. Evening Review",
                                                description = "What did I do today that conformed to the Stoic exercise, the good state of affairs I've obtained? And what failures did I notice?"
                                            )
                                        }

                                        // This one item contains three StoicCardContent calls, so
                                        // they are composed and scroll together as one lazy item.
                                        item {
                                            // Only the first entry in the group has a title. The
                                            // next two pass only a description.
                                            StoicCardContent(
                                                title = "2. Morning Statements",
                                                description = "Today I'll be meeting with interfering, ungrateful, arrogant, dishonest, jealous and unsocial people."
                                            )
                                            // This has no title argument, so it relies on
                                            // StoicCardContent's default for title.
                                            StoicCardContent(
                                                description = "They are like this because of ignorance of what is good and what is bad. But I know what is beautiful about good and what is ugly about evil, and I also understand that the offender himself is of the same nature as I am -- that he participates in the same mind and possesses a part of the divine. So I can't be harmed by any of them, for no one can implicate me in ugliness."
                                            )
                                            // This is the last block in the first chip's group.
                                            StoicCardContent(
                                                description = "Nor can I can't be angry at my brother or hate him. For we've been made for cooperation, like feet, like hands, like eyelids, like the rows of the upper and lower teeth. To obstruct one another is contrary to nature. To be angry and to turn away is to obstruct."
                                            )
                                        }
                                    }
                                }

                            }

                            // The second chip also has content only for the first theme.
                            stoicExerciseListViewModel.listOfChips[1] -> {

                                // This is the same theme match as in the first chip's branch, so
                                // the two chips show different text for the same selected theme.
                                when (state.selectedTheme) {

                                    // No other theme title has a branch under this chip.
                                    stoicExerciseListViewModel.themeList[0].title -> {


                                        // This item holds the titled opening entry for the second
                                        // chip.
                                        item {

                                            // This is the only titled entry in the second chip's
                                            // group.
                                            StoicCardContent(
                                                title = "1. Practice Evil",
                                                description = "What do Malice and Laziness mean? First, the condition in which the soul, overcome with pleasure, relaxes and softens. Then, thinking that it could satiate itself if it desired, begins to enjoy, to yield to, to rationalize, to bring to symmetry the movements of courting pleasure in ancient times, to insulate itself from all moodiness. What then about Fear? It is the opposite of present Melancholy."
                                            )
                                        }

                                        // Like the first chip's group, this item holds two
                                        // untitled descriptions, and they scroll together.
                                        item {
                                            // This is the first of the two untitled descriptions.
                                            StoicCardContent(
                                                description = "The passion dreads the approach of a misfortune, but not an imminent one. Yes -- but how is such evil avoided by lingering, by inviting it? Is it wrong to do the necessary? Are not the blessings of health, the preserving gods, a noble life useful? To bring evil upon oneself is Malice. To want, indeed seek out, discomfort, is Laziness."
                                            )
                                            // This is the last block in the second chip's group.
                                            StoicCardContent(
                                                description = "We should practice reclining on a simple mat, strolling as imenda, occasionally eating bread with water, even standing guard, irritated and ill paid, for the sake of the possibility of real service. Malice toward such inspiring examples is like loathing the mythical Cercyon's wrestling lessons or stationing Soranus' mentor in a perch above Rome to teach citizens how to evade assassinations."
                                            )
                                        }
                                    }
                                }
                            }

                            // This branch adds no items, so selecting the third chip leaves the
                            // fixed-text panel empty.
                            stoicExerciseListViewModel.listOfChips[2] -> {

                            }
                        }

                    }
                }

                // Shown only when state.isListVisible is true. The filtered list from the view
                // model replaces the fixed text.
                AnimatedVisibility(visible = state.isListVisible) {


                    // The clicked position indexes the filtered list, and that exercise's serial
                    // number is the route argument of its detail screen.
                    StoicExerciseListView(exercises = state.filteredStoicExerciseList, onItemClick = {
                        navController.navigate("StoicExercise/${state.filteredStoicExerciseList[it].serialNumber}")
                    })
                }

            }
            // The full name here also avoids the ColumnScope variant that Card's content scope
            // would bring into resolution. The button is shown only for the first chip together
            // with the first theme's title, which is the same pair that has fixed text above.
            androidx.compose.animation.AnimatedVisibility(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = ((state.selectedChip == stoicExerciseListViewModel.listOfChips[0]) && (state.selectedTheme == stoicExerciseListViewModel.themeList[0].title))
            ) {
                // The button shows only for the random theme, so it opens the random exercise's
                // detail screen.
                StoicCardButton(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    onClick = {
                        navController.navigate("StoicExercise/${state.randomExercise!!.serialNumber}")
                    },
                    isListVisible = state.isListVisible
                )
            }
        }
    }
}
