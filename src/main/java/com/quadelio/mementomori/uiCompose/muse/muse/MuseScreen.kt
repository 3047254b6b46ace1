/*
 * Builds the Muse home screen in Jetpack Compose. A full-screen scene image, picked by the view
 * model's bgImage index, sits under a dim layer and a gradient. On top are a Scaffold with a
 * collapsing top app bar, a scrolling two-by-two grid of cards, and an optional meditation line.
 * MuseScreen collects uiState, bgImage and readRandomSavedQuote from MuseViewModel, while each
 * card composable collects its own flows from the same model. The app bar's collapsedFraction
 * drives the gradient choice, the title fade and the small title, as well as each card's image
 * height and the random item text below it. A modal bottom sheet appears while uiState says so,
 * and uiState.btmSheetId chooses which sheet body it shows.
 */
package com.quadelio.mementomori.uiCompose.muse.muse

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.quotesScreen.QuotesBookmarkedBtmSheet
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.LargeTopAppBar
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.uiCompose.onBoarding.scaleAnim
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeChild

/**
 * Root composable of the screen. The model defaults to a MuseViewModel from hiltViewModel, scoped
 * to the current ViewModelStoreOwner. navController is passed to the cards and to the
 * bookmarked-quote sheet for route navigation. hazeState is shared by the two blur sources below
 * (the scene image and the scrolling column) and by the app bar background that blurs them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MuseScreen(
    model: MuseViewModel = hiltViewModel(),
    navController: NavHostController,
    hazeState: HazeState
) {
    // Keyed on a constant, so this runs once when the screen enters composition
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        // The three calls run one after another in this coroutine, in this order; if any of them
        // suspends, the next waits for it. Despite the ON_RESUME key, resuming the activity alone
        // does not rerun them; the screen has to leave and re-enter composition.
        model.isUserInfinite()
        model.refreshScreen()
        model.loadLaunchData()
    }

    // uiState supplies the sheet flag, the sheet id and the meditation fields. bgImage is used as
    // an index into customSceneList, listOfPrimaryColors and listOfSecondaryColors, so it must be
    // in range for all three, or the lookups throw IndexOutOfBoundsException.
    val uiState by model.uiState.collectAsState()
    val bgImage by model.bgImage.collectAsState()
    // Nullable; on this level it only feeds the bookmarked-quote sheet branch below.
    val readRandomSavedQuote by model.readRandomSavedQuote.collectAsState()


    // Passing true skips the partially expanded state, so the sheet opens straight to full height
    // and has no half-open stop.
    val btmSheetState = rememberModalBottomSheetState(true)
    // With exitUntilCollapsed, scrolling up collapses the bar before the content moves, and the
    // bar re-expands only once the content is back at its top. When a drag ends partway, the bar
    // snaps using a linear tween. The resulting collapsedFraction runs from 0 when expanded to 1
    // when collapsed and is read all over this file.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        snapAnimationSpec = tween(
            easing = LinearEasing
        ),
    )

    // The sheet is only in composition while this flag is true, so the flag, not btmSheetState,
    // decides whether it shows. Closing it has to go through the model.
    if (uiState.isBtmSheetVisible) {
        // Swiping the sheet away or tapping the scrim calls onDismissRequest, which reports false
        // with id 0 to the model. The drag handle strip takes the scene's secondary colour. The
        // zero window insets leave any system-bar spacing to each sheet body.
        ModalBottomSheet(
            onDismissRequest = {
                model.showBtmSheet(false, 0)
            },
            sheetState = btmSheetState,
            dragHandle = {
                BottomSheetHeaderStrip(
                    bgColor = listOfSecondaryColors[bgImage]
                )
            },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = {
                when (uiState.btmSheetId) {

                    // Id 0 is what the more-options button in the top overlay passes; this sheet
                    // receives the whole model.
                    0 -> MuseMoreOptionBtmSheet(
                        model
                    )

                    // Receives only the bgImage index. No call in this file passes id 1.
                    1 -> MuseInfoBtmSheet(bgImage)

                    else -> {

                        // Any id other than 0 or 1 lands here; the quote text inside the
                        // saved-quote card passes 2. If readRandomSavedQuote is null, the sheet
                        // still opens but shows no content.
                        readRandomSavedQuote?.let { quotes ->
                            QuotesBookmarkedBtmSheet(
                                navController,
                                quotes,
                                bgImage,
                                false
                            )
                        }
                    }
                }

            }

        )
    }

    // Because collapsedFraction is read during composition, every change recomposes this, and the
    // brush switches at 0.2 with no blending between the two. Example: at 0.1 the top fades from
    // 10% to 40% black, then into the scene's primary colour from 60% alpha to opaque. At 0.5 the
    // top 40% stays at 40 to 60% black before reaching the primary colour.
    val bgColorBrush = if (scrollBehavior.state.collapsedFraction <= 0.2f) {
        Brush.verticalGradient(
            0.0f to black.copy(alpha = 0.1f),
            0.4f to black.copy(alpha = 0.4f),
            0.6f to listOfPrimaryColors[bgImage].copy(alpha = 0.6f),
            1.0f to listOfPrimaryColors[bgImage]

        )
    } else {
        Brush.verticalGradient(
            0.0f to black.copy(alpha = 0.4f),
            0.2f to black.copy(alpha = 0.6f),
            0.4f to black.copy(alpha = 0.6f),
            1.0f to listOfPrimaryColors[bgImage]

        )
    }

    // The scene drawable comes from customSceneList at bgImage; imagePath!! throws
    // NullPointerException if that scene has no path. Crop fills the screen without letterboxing.
    // The haze modifier registers the image as a blur source for the app bar's hazeChild
    // background.
    Image(
        painter = painterResource(id = customSceneList[bgImage].imagePath!!),
        contentDescription = "BgImage",
        modifier = Modifier
            .fillMaxSize()
            .haze(hazeState),
        contentScale = ContentScale.Crop
    )

    // A uniform 20% black dim over the whole image, drawn before the gradient so both darken the
    // scene together.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                black.copy(alpha = 0.2f)
            )
    )

    // The image, dim layer, gradient, Scaffold and top overlay are emitted as siblings, so their
    // order here sets which one draws over which in a stacking parent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                bgColorBrush
            )
    )

    // nestedScroll hands the column's scroll deltas to scrollBehavior so the bar collapses and
    // expands first; without it collapsedFraction stays 0 and nothing keyed to it would change.
    // The bar's background box blurs the haze sources through hazeChild and tints them with 20% of
    // the primary colour. The transparent containers let the layers behind show through.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                titleContent = {
                    Box(modifier = Modifier.alpha(1f - scrollBehavior.state.collapsedFraction)) {
                        // The large title fades in step with collapse: at collapsedFraction 0.25
                        // its alpha is 0.75, and at 1 it is 0, which is exactly when the small
                        // overlay title becomes visible.
                        CollapsingToolbarMuseScreen()
                    }
                },
                backgroundContent = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .hazeChild(hazeState)
                            .background(listOfPrimaryColors[bgImage].copy(alpha = 0.2f))
                    )
                },
                maxHeight = 120.dp,
                titleBottomPadding = 4f,
                modifier = Modifier,
                containerColor = transparent,
                scrolledContainerColor = transparent,
                scrollBehavior = scrollBehavior,
                isPinned = false
            )
        },
        containerColor = transparent

    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    top = innerPadding.calculateTopPadding(),
                    bottom = 160.dp
                )
                .animateContentSize()
                .haze(hazeState),
        ) {
            // Each card has weight 1f, so the two share the row width equally after the 16 dp gap.
            // Positions in museScreenCardList are fixed: 0 is saved quotes, 1 is life goals.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top

            ) {
                // All four cards pass identical scaleAnim arguments. Each card's height follows
                // its own content through IntrinsicSize.Min, and Alignment.Top keeps shorter cards
                // pinned to the top of the row.
                MuseScreenSavedQuoteCard(
                    museCard = museScreenCardList[0],
                    modifier = Modifier
                        .wrapContentHeight()
                        .scaleAnim(
                            initValX = 0.6f,
                            initValY = 0.6f,
                            delayInMillis = 100,
                            durationInMillis = 150
                        )
                        .weight(1f),
                    scrollBehavior = scrollBehavior,
                    museViewModel = model,
                    navController = navController
                )

                // Tapping navigates to the "Goals" route; its expanded text shows the title of
                // readRandomLifeGoal.
                MuseScreenLifeGoalsCard(
                    museCard = museScreenCardList[1],
                    modifier = Modifier
                        .weight(1f)
                        .scaleAnim(
                            initValX = 0.6f,
                            initValY = 0.6f,
                            delayInMillis = 100,
                            durationInMillis = 150
                        )
                        .wrapContentHeight(),
                    scrollBehavior = scrollBehavior,
                    museViewModel = model,
                    navController = navController
                )
            }


            // Second row with the same layout, for list positions 2 (stoic exercises) and 3
            // (books).
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top

            ) {
                // Tapping navigates to "StoicExerciseList"; its expanded text falls back to the
                // card's shortDescription when no exercise is loaded.
                MuseScreenStoicExerciseCard(
                    museCard = museScreenCardList[2],
                    modifier = Modifier
                        .weight(1f)
                        .scaleAnim(
                            initValX = 0.6f,
                            initValY = 0.6f,
                            delayInMillis = 100,
                            durationInMillis = 150
                        ),
                    scrollBehavior = scrollBehavior,
                    museViewModel = model,
                    navController = navController
                )

                // Tapping navigates to "BookList"; its expanded text shows the random book's
                // title.
                MuseScreenBookCard(
                    museCard = museScreenCardList[3],
                    modifier = Modifier
                        .weight(1f)
                        .scaleAnim(
                            initValX = 0.6f,
                            initValY = 0.6f,
                            delayInMillis = 100,
                            durationInMillis = 150
                        ),
                    scrollBehavior = scrollBehavior,
                    museViewModel = model,
                    hazeState = hazeState,
                    navController = navController
                )
            }

            // A fixed 56 dp gap separates the card grid from the meditation block.
            Spacer(
                modifier = Modifier
                    .height(56.dp)
            )
            // The divider, spacer and text appear or vanish together with this flag.
            // animateContentSize on the column animates the height change rather than jumping.
            if (uiState.isMeditationTextVisible) {
                // The gradient background runs from transparent at both ends to dream cream in the
                // middle, and alpha 0.2 dims the whole line. The 64 dp horizontal padding keeps it
                // narrower than the text below it.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 64.dp)
                        .alpha(0.2f)
                        .background(
                            brush = Brush.horizontalGradient(

                                listOf(
                                    white.copy(alpha = 0f),
                                    dream_cream,
                                    white.copy(alpha = 0f)
                                )
                            )
                        ), thickness = 1.dp
                )

                Spacer(
                    modifier = Modifier.height(20.dp)
                )

                // An empty meditationText falls back to the fixed line. Text is capped at two
                // lines, and anything longer ends in an ellipsis.
                Text(
                    text = uiState.meditationText.ifEmpty {
                        "It is not death that a man should fear, but we should fear never beginning to live"
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
                    color = dream_cream,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MMTypography.bodySmall
                )
            }
        }
    }

    // Drawn after the Scaffold, so it sits above the app bar. Its fixed 120 dp height equals the
    // bar's maxHeight and does not shrink as the bar collapses, so the small title and the button
    // keep the same vertical position.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(horizontal = 16.dp),
    ) {
        // Shown only when collapsedFraction is exactly 1f; a bar that settles at 0.99 keeps this
        // title hidden. The default slideInVertically starts from half the content height above.
        AnimatedVisibility(
            modifier = Modifier.align(alignment = Alignment.Center),
            visible =
            scrollBehavior.state.collapsedFraction == 1f,
            enter = slideInVertically(),
            exit = slideOutVertically()
        ) {
            Text(
                text = stringResource(id = R.string.muse),
                modifier = Modifier.align(alignment = Alignment.Center),
                color = dream_cream_60,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MMTypography.titleSmall
            )
        }

        // Opens the sheet with id 0, the more-options branch. CenterEnd pins the button to the
        // right edge inside the 16 dp padding, on a 50% black circle.
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(start = 8.dp)
                .background(
                    color = black_trans_50,
                    shape = CircleShape
                ),
            onClick = {
                model.showBtmSheet(true, 0)
            },
            icon = R.drawable.more_options_vertical_ic_svg,
            iconTint = white
        )
    }


}


/**
 * Large expanded title: an upper-case string centred in the full slot, with 8 sp letter spacing at
 * 60% white. The fade is applied by the caller's alpha box, not here.
 */
@Composable
fun CollapsingToolbarMuseScreen() {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(transparent)
    ) {

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(
                    alignment = Alignment.Center
                ),
            text = stringResource(id = R.string.muse_upper_case),
            color = white.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = MMTypography.headlineSmall.copy(
                letterSpacing = 8.sp
            )
        )


    }
}

/**
 * Saved-quote tile. Tapping the card navigates to "SavedQuotes". The image area animates between
 * 160 dp and 100 dp with the bar's collapse. When random content is enabled, a line from
 * readRandomSavedQuote slides out below the image. The other three card composables repeat this
 * structure with their own flow, route and text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MuseScreenSavedQuoteCard(
    museCard: MuseCard,
    modifier: Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    museViewModel: MuseViewModel,
    navController: NavHostController
) {

    // The card collects uiState itself instead of taking it as a parameter, so any uiState change
    // recomposes this card as well as the screen.
    val uiState by museViewModel.uiState.collectAsState()
    val readRandomSavedQuote by museViewModel.readRandomSavedQuote.collectAsState()

    // dropUnlessResumed ignores the click unless the lifecycle is at least RESUMED, so repeated
    // taps during a navigation transition do not push the route twice. The route string has to
    // exist in the nav graph, or navigate throws IllegalArgumentException.
    Card(
        modifier = modifier
            .height(intrinsicSize = IntrinsicSize.Min)
            .bounceClick()
            .noRippleClickable(
                dropUnlessResumed {
                    navController.navigate("SavedQuotes")
                }
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = transparent),
        border = BorderStroke(1.dp, color = white_trans_70)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {

            // The target is 100 dp only when both conditions hold. Example: at fraction 0.4 with
            // random content on, it is 100 dp; at 0.4 with it off, 160 dp; at 0.2 either way, 160
            // dp. The change animates with animateDpAsState's default spring.
            val cardSize: Dp by animateDpAsState(
                targetValue =
                if (scrollBehavior.state.collapsedFraction >= 0.3f && uiState.isRandomContentVisible) {
                    100.dp
                } else {
                    160.dp
                }
            )

            // zIndex 2 lifts the image box above the text that slides in from above it, so the
            // text appears to emerge from under the image. The clip rounds the box at 8 dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(2f)
                    .height(cardSize)
                    .clip(RoundedCornerShape(8.dp)),
            ) {

                // imageUrl holds a drawable resource id, which painterResource loads directly.
                Image(
                    painter = painterResource(
                        id = museCard.imageUrl
                    ),
                    contentDescription = "BookBgImage",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
                // Darkens the top of the picture: full black at the top, 40% at 36% of the height,
                // fading to transparent at the bottom.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                0.0f to black,
                                0.36f to black.copy(alpha = 0.4f),
                                1f to black.copy(alpha = 0f)
                            )
                        )
                )

                // The label strip pinned to the bottom of the image is at least 36 dp tall on 70%
                // black, holding the icon and the card name.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(36.dp)
                        .align(alignment = Alignment.BottomStart)
                        .background(black_trans_70),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {

                    Icon(
                        painter = painterResource(
                            id = museCard.cardIcon
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                            .size(24.dp),
                        tint = white
                    )

                    Text(
                        text = stringResource(id = museCard.cardName),
                        modifier = Modifier.padding(vertical = 4.dp),
                        style = MMTypography.bodyMedium,
                        color = white
                    )
                }
            }

            // The whole block exists only while random content is enabled. Because
            // contentVisibilityState is remembered inside it, the state is dropped and starts
            // false again each time the flag turns back on.
            if (uiState.isRandomContentVisible) {

                val contentVisibilityState = remember { mutableStateOf(false) }

                // Relaunches on every new fraction value, cancelling the previous run. It uses the
                // same 0.3 threshold as cardSize so the text shows while the image is small. Being
                // written after composition, it trails the image resize by one recomposition.
                LaunchedEffect(scrollBehavior.state.collapsedFraction) {
                    contentVisibilityState.value = scrollBehavior.state.collapsedFraction >= 0.3f
                }

                // Slides in from its own full height above and back out the same way, over 100 ms
                // each, passing under the zIndex-raised image box.
                AnimatedVisibility(
                    visible = contentVisibilityState.value,
                    enter = slideInVertically(animationSpec = tween(100), initialOffsetY = { -it }),
                    exit = slideOutVertically(animationSpec = tween(100), targetOffsetY = { -it })

                ) {
                    // Shows the random saved quote's text, or an empty string when none is loaded.
                    // Tapping it opens the sheet with id 2, which reaches the bookmarked-quote
                    // branch of MuseScreen's sheet.
                    Text(
                        text = readRandomSavedQuote?.quote.orEmpty(),
                        modifier = Modifier
                            .padding(8.dp)
                            .noRippleClickable { museViewModel.showBtmSheet(true, 2) },
                        color = white,
                        style = MMTypography.bodySmall
                    )
                }
            }

        }
    }
}

/**
 * Life-goals tile built on the same layout as the saved-quote card. The card and its text both
 * navigate to "Goals", and the text is readRandomLifeGoal's title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MuseScreenLifeGoalsCard(
    museCard: MuseCard,
    modifier: Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    museViewModel: MuseViewModel,
    navController: NavHostController
) {

    val uiState by museViewModel.uiState.collectAsState()
    val readRandomLifeGoal by museViewModel.readRandomLifeGoal.collectAsState()

    Card(
        modifier = modifier
            .height(intrinsicSize = IntrinsicSize.Min)
            .bounceClick()
            .noRippleClickable(
                dropUnlessResumed {
                    navController.navigate("Goals")
                }
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = transparent),
        border = BorderStroke(1.dp, color = white_trans_70)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {

            // Uses the same 0.3 threshold and 100/160 dp sizes as the other cards; changing one
            // without the others makes the tiles in a row differ in height.
            val cardSize: Dp by animateDpAsState(
                targetValue =
                if (scrollBehavior.state.collapsedFraction >= 0.3f && uiState.isRandomContentVisible) {
                    100.dp
                } else {
                    160.dp
                }
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(2f)
                    .height(cardSize)
                    .clip(RoundedCornerShape(8.dp)),
            ) {

                Image(
                    painter = painterResource(
                        id = museCard.imageUrl
                    ),
                    contentDescription = "BookBgImage",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                0.0f to black,
                                0.36f to black.copy(alpha = 0.4f),
                                1f to black.copy(alpha = 0f)
                            )
                        )
                )

                Row(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(36.dp)
                        .align(
                            alignment = Alignment.BottomStart
                        ).background(black_trans_70),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {

                    Icon(
                        painter = painterResource(
                            id = museCard.cardIcon
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                            .size(24.dp),
                        tint = white
                    )

                    Text(
                        text = stringResource(id = museCard.cardName),
                        modifier = Modifier.padding(vertical = 4.dp),
                        style = MMTypography.bodyMedium,
                        color = white
                    )
                }
            }

            if (uiState.isRandomContentVisible) {

                val contentVisibilityState = remember { mutableStateOf(false) }

                LaunchedEffect(scrollBehavior.state.collapsedFraction) {
                    contentVisibilityState.value = scrollBehavior.state.collapsedFraction >= 0.3f
                }

                AnimatedVisibility(
                    visible = contentVisibilityState.value,
                    enter = slideInVertically(animationSpec = tween(100), initialOffsetY = { -it }),
                    exit = slideOutVertically(animationSpec = tween(100), targetOffsetY = { -it })

                ) {
                    // Empty when no goal is loaded. The text tap goes to the same route as the
                    // card and is also dropped unless the lifecycle is resumed.
                    Text(
                        text = readRandomLifeGoal?.title.orEmpty(),
                        modifier = Modifier
                            .padding(8.dp)
                            .noRippleClickable(dropUnlessResumed { navController.navigate("Goals") }),
                        color = white,
                        style = MMTypography.bodySmall
                    )
                }
            }

        }
    }
}

/**
 * Stoic-exercise tile on the shared card layout, routing to "StoicExerciseList" and showing
 * readRandomStoicExercise's title when expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MuseScreenStoicExerciseCard(
    museCard: MuseCard,
    modifier: Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    museViewModel: MuseViewModel,
    navController: NavHostController
) {

    val uiState by museViewModel.uiState.collectAsState()
    val readRandomStoicExercise by museViewModel.readRandomStoicExercise.collectAsState()

    Card(
        modifier = modifier
            .height(intrinsicSize = IntrinsicSize.Min)
            .bounceClick()
            .noRippleClickable(
                dropUnlessResumed {
                    navController.navigate("StoicExerciseList")
                }
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = transparent),
        border = BorderStroke(1.dp, color = white_trans_70)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {

            val cardSize: Dp by animateDpAsState(
                targetValue =
                if (scrollBehavior.state.collapsedFraction >= 0.3f && uiState.isRandomContentVisible) {
                    100.dp
                } else {
                    160.dp
                }
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(2f)
                    .height(cardSize)
                    .clip(RoundedCornerShape(8.dp))
            ) {

                Image(
                    painter = painterResource(
                        id = museCard.imageUrl
                    ),
                    contentDescription = "BookBgImage",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                0.0f to black,
                                0.36f to black.copy(alpha = 0.4f),
                                1f to black.copy(alpha = 0f)
                            )
                        )
                )

                Row(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(36.dp)
                        .align(
                            alignment = Alignment.BottomStart
                        ).background(black_trans_70),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {

                    Icon(
                        painter = painterResource(
                            id = museCard.cardIcon
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                            .size(24.dp),
                        tint = white
                    )

                    Text(
                        text = stringResource(id = museCard.cardName),
                        modifier = Modifier.padding(vertical = 4.dp),
                        style = MMTypography.bodyMedium,
                        color = white
                    )
                }
            }

            if (uiState.isRandomContentVisible) {

                val contentVisibilityState = remember { mutableStateOf(false) }

                LaunchedEffect(scrollBehavior.state.collapsedFraction) {
                    contentVisibilityState.value = scrollBehavior.state.collapsedFraction >= 0.3f
                }

                AnimatedVisibility(
                    visible = contentVisibilityState.value,
                    enter = slideInVertically(animationSpec = tween(100), initialOffsetY = { -it }),
                    exit = slideOutVertically(animationSpec = tween(100), targetOffsetY = { -it })

                ) {
                    // The only tile that falls back to museCard.shortDescription when its random
                    // item is null; the other tiles show empty text in that case.
                    Text(
                        text = readRandomStoicExercise?.title ?: museCard.shortDescription,
                        modifier = Modifier
                            .padding(8.dp)
                            .noRippleClickable { navController.navigate("StoicExerciseList") },
                        color = white,
                        style = MMTypography.bodySmall
                    )
                }
            }

        }
    }
}

/**
 * Book tile on the shared card layout, routing to "BookList" and showing readRandomBookEntity's
 * title when expanded; it is the one card given hazeState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MuseScreenBookCard(
    museCard: MuseCard,
    modifier: Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    museViewModel: MuseViewModel,
    hazeState: HazeState,
    navController: NavHostController
) {

    val uiState by museViewModel.uiState.collectAsState()
    val readRandomBookEntity by museViewModel.readRandomBookEntity.collectAsState()

    Card(
        modifier = modifier
            .height(intrinsicSize = IntrinsicSize.Min)
            .bounceClick()
            .noRippleClickable(
                dropUnlessResumed {
                    navController.navigate("BookList")
                }
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = transparent),
        border = BorderStroke(1.dp, color = white_trans_70)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {

            val cardSize: Dp by animateDpAsState(
                targetValue =
                if (scrollBehavior.state.collapsedFraction >= 0.3f && uiState.isRandomContentVisible) {
                    100.dp
                } else {
                    160.dp
                }
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(2f)
                    .height(cardSize)
                    .clip(RoundedCornerShape(8.dp))
            ) {

                Image(
                    painter = painterResource(
                        id = museCard.imageUrl
                    ),
                    contentDescription = "BookBgImage",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                0.0f to black,
                                0.36f to black.copy(alpha = 0.4f),
                                1f to black.copy(alpha = 0f)
                            )
                        )
                )

                Row(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(36.dp)
                        .align(
                            alignment = Alignment.BottomStart
                        ).background(black_trans_70),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {

                    Icon(
                        painter = painterResource(
                            id = museCard.cardIcon
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                            .size(24.dp),
                        tint = white
                    )

                    Text(
                        text = stringResource(id = museCard.cardName),
                        modifier = Modifier.padding(vertical = 4.dp),
                        style = MMTypography.bodyMedium,
                        color = white
                    )
                }

            }

            if (uiState.isRandomContentVisible) {

                val contentVisibilityState = remember { mutableStateOf(false) }

                LaunchedEffect(scrollBehavior.state.collapsedFraction) {

                    contentVisibilityState.value = scrollBehavior.state.collapsedFraction >= 0.3f
                }


                AnimatedVisibility(
                    visible = contentVisibilityState.value,
                    enter = slideInVertically(animationSpec = tween(100), initialOffsetY = { -it }),
                    exit = slideOutVertically(animationSpec = tween(100), targetOffsetY = { -it })
                ) {
                    // Shows the random book's title, or empty text when none is loaded; tapping it
                    // opens the book list.
                    Text(
                        text = readRandomBookEntity?.bookTitle.orEmpty(),
                        modifier = Modifier
                            .padding(8.dp)
                            .noRippleClickable { navController.navigate("BookList") },
                        color = white,
                        style = MMTypography.bodySmall
                    )
                }

            }


        }
    }

}


/**
 * Static description of one tile. cardName is a string resource used for the label, and imageUrl
 * is a drawable resource id for the background despite its name. cardIcon is the label's icon, and
 * shortDescription is read only as the stoic card's fallback text.
 */
data class MuseCard(
    @StringRes val cardName: Int,
    val shortDescription: String,
    val author: String,
    val imageUrl: Int,
    @DrawableRes
    val cardIcon: Int
)

/**
 * Order is meaningful: MuseScreen picks entries by position 0 to 3, so inserting or reordering
 * items changes which image and label each card composable receives. Fewer than four entries makes
 * museScreenCardList[3] throw.
 */
val museScreenCardList = listOf(
    MuseCard(
        cardName = R.string.saved_quotes,
        shortDescription = "The happy life is a life ..",
        author = "Seneca",
        imageUrl = R.drawable.img_card_saved_quotes,
        cardIcon = R.drawable.quote_fill_ic_svg
    ),

    MuseCard(
        cardName = R.string.life_goals,
        shortDescription = "Call Granny every ...",
        author = "Relationship",
        imageUrl = R.drawable.img_card_life_goals,
        cardIcon = R.drawable.goal_target_circle_ic_svg
    ),

    MuseCard(
        cardName = R.string.stoic_exercises,
        shortDescription = "Speak without judging",
        author = "Clarity in Assent",
        imageUrl = R.drawable.img_card_stoic_exercises,
        cardIcon = R.drawable.fitness_center_weight_ic_svg
    ),

    MuseCard(
        cardName = R.string.stoic_books,
        shortDescription = "It is not that we...",
        author = "On The Shortness Of Life",
        imageUrl = R.drawable.img_card_stoic_books,
        cardIcon = R.drawable.book_closed_ic_svg
    )

    )
