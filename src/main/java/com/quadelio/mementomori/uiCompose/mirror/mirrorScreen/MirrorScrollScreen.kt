/*
 * Builds the mirror screen from three layers: a scene picture chosen by the view model's current
 * background index, a flat dimming layer, and a vertical gradient that darkens once the large top
 * bar starts to collapse. A transparent scaffold sits on top, and its lazy column is filled by
 * mirrorScrollContent. Scrolling the column feeds the top bar's collapse state through
 * nestedScroll, and the collapsed fraction is read during composition to pick the gradient, so the
 * background recomposes as the bar moves. MirrorCard draws one journal-style entry, and tapping it
 * navigates by the entry's id through navigateTo, which turns that id into a route string.
 */
package com.quadelio.mementomori.uiCompose.mirror.mirrorScreen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.pojo.MirrorCardPojo
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels.MirrorScreenViewModel
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.LargeTopAppBar
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze

/**
 * Emits several full-size siblings (image, dim box, gradient box, scaffold) without its own
 * container, so how they overlap depends on the caller's layout. The same HazeState is passed to
 * the background image and to the top bar's subtitle.
 */
@OptIn(ExperimentalMaterial3Api::class, androidx.compose.animation.ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.MirrorScrollScreen(
    model: MirrorScreenViewModel = hiltViewModel(),
    navController: NavHostController,
    hazeState: HazeState,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // With this behavior the large bar shrinks as the list scrolls up and expands again only when
    // the list is back at its top. collapsedFraction runs from 0 (fully expanded) to 1 (fully
    // collapsed).
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The key is a constant, so refreshScreen runs once each time this composable enters
    // composition and is not restarted by recompositions.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        model.refreshScreen()
    }
    // The State object itself, not its value, is handed to the subtitle and to
    // mirrorScrollContent, so they read the latest ui state when they compose.
    val state = model.uiState.collectAsState()
    // This one index selects both the scene image and the primary colour, so it must be in range
    // for both customSceneList and listOfPrimaryColors, or indexing throws.
    val currentBg = state.value.currentBg
    // Darker gradient once the top bar starts collapsing
    val scaleSet = when {
        // Up to 20% collapse the top of the screen stays nearly clear (10% black) and the colour
        // only starts at 60% of the height. For example, a fraction of 0.1 takes this branch,
        // while 0.5 switches to the set below, where the top starts at 40% black and 60% black
        // holds until 40% of the height.
        scrollBehavior.state.collapsedFraction <= 0.2f -> arrayOf(
            0.0f to black.copy(alpha = 0.1f),
            0.4f to black.copy(alpha = 0.4f),
            0.6f to listOfPrimaryColors[currentBg].copy(alpha = 0.6f),
            1f to listOfPrimaryColors[currentBg]
        )
        else -> arrayOf(
            0f to black.copy(alpha = 0.4f),
            0.2f to black.copy(alpha = 0.6f),
            0.4f to black.copy(alpha = 0.6f),
            1.0f to listOfPrimaryColors[currentBg]
        )
    }

    // imagePath is force-unwrapped, so a scene with a null path throws here. The haze modifier
    // registers this image as the blur source for the HazeState shared with the top bar subtitle.
    Image(
        painter = painterResource(customSceneList[currentBg].imagePath!!),
        contentDescription = "BgImage",
        modifier = Modifier
            .fillMaxSize()
            .haze(hazeState),
        contentScale = ContentScale.Crop
    )

    // A uniform 20% black wash over the picture, drawn before the gradient so it applies whichever
    // gradient branch is chosen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(black.copy(alpha = 0.2f))
    )
    // The spread operator passes the chosen offset-to-colour pairs as gradient stops, top to
    // bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = Brush.verticalGradient(*scaleSet)),
    )

    // Both bar colours and the scaffold container are transparent so the background layers show
    // through. The subtitle call builds a composable lambda from MirrorBackgroundContent and
    // invokes it straight away. The nestedScroll connection is what lets list scrolling drive the
    // bar's collapse.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = {
                    HeaderMirror()
                },
                subtitle = {
                    MirrorBackgroundContent(hazeState = hazeState, uiState = state)()
                },
                expandedHeight = 120.dp,
                contentPadding = 4.dp,
                collapsedContainerColor = transparent,
                expandedContainerColor = transparent,
                scrollBehavior = scrollBehavior
            )
        },
        containerColor = transparent
    ) { innerPadding ->

        LazyColumn(
            modifier = Modifier
                .padding(top = innerPadding.calculateTopPadding())
                .fillMaxSize()
                .heightIn(min = 1000.dp),
            contentPadding = PaddingValues(bottom = 160.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Only the scaffold's top padding is applied to the column. Items are spaced 16.dp
            // apart, and the content ends 160.dp above the column's bottom edge.
            mirrorScrollContent(navController, state)
        }
    }

}

/**
 * Draws a book-like card in layers: the cropped image, a black fade from the top, thin light and
 * dark strips on all four edges, a spine strip near the left edge, and the title.
 */
@Composable
fun MirrorCard(
    modifier: Modifier = Modifier,
    mirrorItem: MirrorCardPojo,
    navController: NavHostController
) {
    // The modifier order matters: the bounce and click come first so the whole card reacts, and
    // the shadow is drawn before the clip so it is not cut off. The left corners are 2.dp and the
    // right corners 4.dp, both in the clip and in the card shape. On the spine strip the 12.dp
    // start padding comes before the background inside a 16.dp width, so only a 4.dp band is
    // painted. The title swaps spaces for line breaks, so a two-word title shows one word per
    // line.
    Card(
        modifier = modifier
            .bounceClick()
            .noRippleClickable(
                onClick = dropUnlessResumed
                {
                    // dropUnlessResumed runs this only while the lifecycle is at least RESUMED, so
                    // taps that arrive during a screen transition are dropped instead of
                    // navigating twice.
                    navigateTo(mirrorItem.id, navController)
                }
            )
            .advancedShadow(
                color = black,
                cornersRadius = 12.dp,
                shadowBlurRadius = 16.dp
            )
            .clip(
                RoundedCornerShape(
                    bottomStart = 2.dp,
                    bottomEnd = 4.dp,
                    topStart = 2.dp,
                    topEnd = 4.dp
                )
            ),
        shape = RoundedCornerShape(
            topStart = 2.dp,
            topEnd = 4.dp,
            bottomStart = 2.dp,
            bottomEnd = 4.dp
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 20.dp),
        content = {
            // Journal Pocket
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
                content = {

                    Image(
                        painter = painterResource(mirrorItem.imageUrl),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    0.0f to black,
                                    0.36f to black.copy(alpha = 0.4f),
                                    1f to black.copy(alpha = 0.0f)
                                )
                            )
                    )


                    // left border
                    Box(
                        Modifier
                            .fillMaxHeight()
                            .align(Alignment.CenterStart)
                            .width(2.dp)
                            .background(

                                brush = Brush.horizontalGradient(
                                    0.0f to black.copy(alpha = 0.2f),
                                    0.4f to white.copy(alpha = 0.4f),
                                    0.6f to black.copy(alpha = 0.2f),
                                    1.0f to white,
                                )
                            )
                    )
                    // right border
                    Box(
                        Modifier
                            .fillMaxHeight()
                            .align(Alignment.CenterEnd)
                            .width(2.dp)
                            .background(
                                Brush.horizontalGradient(
                                    0.0f to black.copy(alpha = 0.00f),
                                    0.8f to white.copy(alpha = 0.2f),
                                    1.0f to black.copy(alpha = 0.4f)
                                )

                            )
                    )
                    // top border
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter)
                            .height(4.dp)
                            .background(
                                Brush.verticalGradient(
                                    0.0f to white.copy(alpha = 0.1f),
                                    1.0f to white.copy(alpha = 0.0f),
                                )
                            )
                    )
                    //  bottom border
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .height(4.dp)
                            .background(
                                Brush.verticalGradient(
                                    0.0f to black.copy(alpha = 0.0f),
                                    0.8f to black.copy(alpha = 0.2f),
                                    1.0f to black.copy(alpha = 0.4f),
                                )
                            )
                    )

                    // binding
                    Box(
                        Modifier
                            .width(16.dp)
                            .fillMaxHeight()
                            .align(Alignment.CenterStart)
                            .padding(start = 12.dp)
                            .background(
                                Brush.horizontalGradient(
                                    0.0f to black.copy(alpha = 0.1f),
                                    0.4f to black.copy(alpha = 0.6f),
                                    0.6f to white.copy(alpha = 0.32f),
                                    1.0f to white.copy(alpha = 0.0f),
                                )
                            )
                    )

                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 24.dp, end = 8.dp, bottom = 48.dp),

                        text = stringResource(mirrorItem.title)
                            .replace(" ", "\n"),
                        style = MMTypography.titleLarge,
                        color = dream_cream,
                        textAlign = TextAlign.Start,
                    )
                })
        })
}

/**
 * Maps a card id to a route string and navigates there. Ids 1 to 6 have their own routes, and any
 * other value, including 0, negatives or 7 and above, falls through to BookReflectionList.
 */
fun navigateTo(route: Int, navController: NavHostController) {
    // navigate is called with only a route, so each tap pushes a new destination onto the back
    // stack.
    navController.navigate(
        when (route) {
            // For example, a card with id 1 opens QuoteReflectionList, while id 7 opens
            // BookReflectionList through the else branch.
            1 ->  "QuoteReflectionList"
            2 ->  "FreeFlowList"
            3 ->  "MyStoryList"
            4 ->  "DailyUnwindList"
            5 ->  "ChatReflectionList"
            6 ->  "PromptJournalList"
            else -> "BookReflectionList"
        }
    )
}
