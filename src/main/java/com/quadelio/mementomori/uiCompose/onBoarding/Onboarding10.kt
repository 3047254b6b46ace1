/*
 * Renders one onboarding screen that showcases the app's tools. The background scene and colour
 * tint come from the view model's UI state, and the tool cards come from its tool list. A
 * swipeable pager shows one card per tool. Page indicator dots and a row of tool icons follow the
 * pager's current page, and a coroutine advances the pager automatically. Floating buttons on top
 * toggle background music, go back, or move on to the next onboarding route. Text, the divider,
 * the pager and the button use the fade, offset and scale modifiers, with start values that
 * increase down the screen so the elements appear one after another.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10 as Black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_30 as Black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40 as Black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50 as Black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.transparent as Transparent
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import kotlinx.coroutines.delay

/**
 * The pager APIs used here need the experimental foundation opt-in. The view model defaults to the
 * Hilt-provided instance, and the caller supplies the NavHostController that the back and continue
 * buttons use.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Onboarding10(
    model: OnboardingViewModel = hiltViewModel(),
    navController: NavHostController,
) {
    // Collecting the state flow recomposes the screen whenever the background index or music flag
    // changes.
    val uiState by model.uiState.collectAsState()
    val scrollState = rememberScrollState()
    // The page count is read from the view model's tool list each time the pager asks. The pager,
    // the dots, the icon row and the auto-scroll loop therefore all agree on the same number of
    // tools.
    val pagerState =
        rememberPagerState(
            pageCount = {
                model.listOfTools.size
            },
        )

    // A hard fling can move the pager at most two pages before it snaps.
    val flingBehavior =
        PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(2),
        )

    // Children of this Box are drawn in order, so the image, dimming layers and scrolling content
    // sit below the music, back and continue controls declared after them.
    Box (
        modifier = Modifier
            .fillMaxSize()
    ) {
        // A null background index falls back to scene 0. The scene at that index must have a
        // non-null image path, or the `!!` throws during composition.
        val bgImage = customSceneList[uiState.currentBg ?: 0].imagePath!!
        Image(
            painter = painterResource(id = bgImage),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The gradient runs from 10% black at the top to 40% black at 40% height. It then moves to
        // the scene's primary colour at 60% alpha and ends in the solid colour at the bottom. It
        // indexes listOfPrimaryColors with the same background index as customSceneList, so both
        // lists need an entry for every index used.
        val gradientBackgroundColor = Brush.verticalGradient(
            0f to Black_trans_10,
            0.4f to Black_trans_40,
            0.6f to listOfPrimaryColors[uiState.currentBg ?: 0].copy(alpha = 0.6f),
            1f to listOfPrimaryColors[uiState.currentBg ?: 0]
        )
        // A flat 40% black layer dims the whole image before the gradient is laid over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Black.copy(alpha = 0.4f))
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(gradientBackgroundColor)
        )

        // The content column stays clear of the system bars. animateContentSize animates height
        // changes, such as when the selected tool's caption appears under its icon.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(top = 16.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The progress value is fixed at 1f, so the onboarding progress bar is drawn
            // completely filled on this screen.
            LinearProgressIndicator(
                progress = 1f,
                modifier = Modifier
                    .padding(horizontal = 48.dp, vertical = 16.dp)
                    .width(152.dp)
                    .padding(0.dp)
                    .clip(shape = CircleShape)
                    .align(Alignment.CenterHorizontally),
                backgroundColor = colorResource(id = R.color.white_trans_30),
                color = colorResource(id = R.color.white)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Only this inner column scrolls, and its scroll state also drives the bottom bar's
            // background. The 96 dp bottom padding lets the last content scroll up from under the
            // bottom button area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(bottom = 96.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = stringResource(R.string.your_all_in_one_toolkit),
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    color = Dream_cream,
                    textAlign = TextAlign.Center,
                    style = MMTypography.titleSmall
                )

                Spacer(modifier = Modifier.height(8.dp))

                // This subtitle fades in with a start value of 500. The paragraphs below use 1600
                // and 2100, the divider and pager use 2100 and 2600, and the continue button uses
                // 3100.
                Text(
                    text = stringResource(R.string.simple_scientific_impactful),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fadeAnim(0f, 1f, 500L, 600),
                    color = Dream_cream.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                    style = MMTypography.labelSmall
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The offset variant also moves the text by the given amounts while it fades, here
                // with an EaseOut curve.
                Text(
                    text = stringResource(R.string.no_need_to_juggle_apps),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .offsetFadeAnim(0f, 0f, 60f, 0f, 1600L, 1000, EaseOut),
                    color = Dream_cream.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                    style = MMTypography.bodySmall
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.time_for_you_to_focus_on),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .offsetFadeAnim(0f, 0f, 60f, 0f, 2100L, 1000, EaseOut),
                    color = Dream_cream.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                    style = MMTypography.bodySmall
                )

                Spacer(modifier = Modifier.height(32.dp))

                // The divider fills the width minus 64 dp on each side. Its horizontal gradient
                // fades from transparent at the ends to cream in the middle.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 64.dp)
                        .scaleFadeAnim(
                            initAlpha = 0f,
                            delayInMillis = 2100L,
                            durationInMillis = 1000,
                        )
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    White.copy(alpha = 0f),
                                    Dream_cream,
                                    White.copy(alpha = 0f),
                                ),
                            ),
                        ),
                    thickness = 1.dp,
                )

                Spacer(modifier = Modifier.height(32.dp))

                // Each page draws the tool at the same index in the view model's list, so the page
                // index is always a valid list index.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fadeAnim(0f, 1f, 2600L, 600),
                    flingBehavior = flingBehavior,
                ) { page ->

                    val appTool = model.listOfTools[page]
                    // The card has a translucent cream fill with a matching border. Clipping to
                    // the same 8 dp radius keeps the header strip's background inside the rounded
                    // corners.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .clip(shape = RoundedCornerShape(8.dp))
                            .background(Dream_cream.copy(alpha = 0.2f))
                            .border(
                                width = 1.dp,
                                color = Dream_cream.copy(alpha = 0.4f),
                                shape = RoundedCornerShape(8.dp)
                            )
                    ) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The header clips only its top corners so its dark strip matches the
                            // card's top edge while its bottom edge stays square.
                            Text(
                                text = stringResource(appTool.header),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                                    .background(Black_trans_50)
                                    .padding(horizontal = 8.dp, vertical = 8.dp),
                                color = Dream_cream,
                                textAlign = TextAlign.Center,
                                style = MMTypography.bodySmall
                            )

                            // The row is split by weight 3, 2 and 3 across the two image panels
                            // and the "X". On a 300 dp wide row, after 32 dp of padding, 268 dp
                            // are shared in eighths, so each panel gets 100.5 dp and the separator
                            // gets 67 dp.
                            Row(
                                modifier = Modifier
                                    .padding(16.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {

                                // The first panel shows the tool's first image and title at a
                                // fixed 140 dp height, so cards with different images keep the
                                // same size.
                                Column (
                                    modifier = Modifier
                                        .background(color = Dream_cream, shape = RoundedCornerShape(4.dp))
                                        .weight(3F)
                                        .height(140.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {

                                    Image(
                                        painter = painterResource(id = appTool.image1),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(16.dp),
                                        contentScale = ContentScale.Fit
                                    )

                                    Text(
                                        text = appTool.image1Title,
                                        modifier = Modifier,
                                        color = Black,
                                        textAlign = TextAlign.Center,
                                        style = MMTypography.labelSmall
                                    )

                                }

                                // The literal "X" sits between the two panels and takes the middle
                                // two-eighths of the row.
                                Text(
                                    text = "X",
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .weight(2f),
                                    color = Dream_cream,
                                    textAlign = TextAlign.Center,
                                    style = MMTypography.bodyLarge
                                )

                                // The second panel mirrors the first but uses the tool's second
                                // image and title.
                                Column (
                                    modifier = Modifier
                                        .background(color = Dream_cream, shape = RoundedCornerShape(4.dp))
                                        .weight(3F)
                                        .height(140.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {

                                    Image(
                                        painter = painterResource(id = appTool.image2),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(16.dp),
                                        contentScale = ContentScale.Fit
                                    )

                                    Text(
                                        text = appTool.image2Title,
                                        modifier = Modifier,
                                        color = Black,
                                        textAlign = TextAlign.Center,
                                        style = MMTypography.labelSmall
                                    )

                                }


                            }

                            // The description is a string resource id, unlike the image titles,
                            // features and price, which are passed to Text as-is.
                            Text(
                                text = stringResource(appTool.description),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp),
                                color = Dream_cream,
                                textAlign = TextAlign.Center,
                                style = MMTypography.labelSmall
                            )

                            Spacer(modifier = Modifier.height(16.dp))

                            // The features and price badges sit at opposite edges of the card
                            // bottom. The weighted Spacer takes all remaining width between them.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {

                                // Clipping only the top-end and bottom-start corners leaves a tab
                                // shape against the card's left edge. The price badge below uses
                                // the opposite corners.
                                Text(
                                    text = appTool.features,
                                    modifier = Modifier
                                        .clip(shape = RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 8.dp))
                                        .background(Black_trans_50)
                                        .padding(8.dp),
                                    color = Dream_cream.copy(alpha = 0.6f),
                                    textAlign = TextAlign.Center,
                                    style = MMTypography.labelSmall
                                )

                                // Because this Spacer takes all leftover width, the price badge is
                                // always pushed flush to the right edge.
                                Spacer(modifier = Modifier.weight(1F))

                                Text(
                                    text = appTool.price,
                                    modifier = Modifier
                                        .clip(shape = RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 0.dp))
                                        .background(Black_trans_50)
                                        .padding(8.dp),
                                    color = Dream_cream.copy(alpha = 0.6f),
                                    textAlign = TextAlign.Center,
                                    style = MMTypography.labelSmall
                                )

                            }


                        }


                    }



                }

                Spacer(modifier = Modifier.height(8.dp))

                // Page indicator dots
                Row(
                    modifier = Modifier
                        .fadeAnim(0f, 1f, 2600L, 600),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One dot is drawn per tool. The dot for the pager's current page is 8 dp and
                    // every other dot is 4 dp, so the selection moves as soon as currentPage
                    // changes.
                    repeat(model.listOfTools.size) { index ->
                        Box(
                            modifier = Modifier
                                .background(Dream_cream, CircleShape)
                                .size(if (index == pagerState.currentPage) 8.dp else 4.dp)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                val config = LocalConfiguration.current
                val density = LocalDensity.current
                // The value is computed from the configuration's screen width in dp, halved, then
                // converted to whole pixels with the current density.
                val halfScreenWidthPx = with(density) { (config.screenWidthDp / 2).dp.roundToPx() }

                // Tool icons, shifted so that the selected one stays near the centre
                Row(
                    modifier = Modifier
                        .fadeAnim(0f, 1f, 2600L, 600)
                        .offset(
                            x = when (pagerState.currentPage) {
                                // Each icon column is 36 dp wide (24 dp icon plus 6 dp padding on
                                // each side), with 8 dp gaps, so neighbours are 44 dp apart.
                                // Assuming each column is only as wide as its icon box, four tools
                                // make the row 168 dp. Its centre is at 84 dp, and icon 0's centre
                                // is at 18 dp, so shifting by 66 dp centres icon 0. Each later
                                // page shifts 44 dp less.
                                0 -> 66
                                // Page 1 shifts the row 44 dp less than page 0, which centres icon
                                // 1 the same way.
                                1 -> 22
                                // Page 2 centres icon 2. The else branch covers page 3 and any
                                // higher page, so every page past 3 reuses the -66 dp shift.
                                2 -> -22
                                else -> -66
                            }.dp,
                            y = 0.dp
                        ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The animate calls run inside forEachIndexed, so each tool keeps its own
                    // animation state by position. Adding or removing tools changes which state
                    // belongs to which icon.
                    model.listOfTools.forEachIndexed { index, item ->

                        val scale by animateFloatAsState(if (index == pagerState.currentPage) 1f else 0.8f)
                        // The selected icon gets a solid cream background and the others get 40%
                        // cream. The same animated colour is reused for the caption text.
                        val color by animateColorAsState(if (index == pagerState.currentPage) Dream_cream else Dream_cream.copy(alpha = 0.4f))
                        // The selected icon is tinted black against its solid cream box, and the
                        // others are white. This keeps contrast on both backgrounds.
                        val iconColor by animateColorAsState(if (index == pagerState.currentPage) Black else White)

                        // Scaling in the graphics layer changes only how the column is drawn, not
                        // its measured size. Shrinking unselected icons to 0.8 therefore does not
                        // move their neighbours or change the offset arithmetic.
                        Column(
                            modifier =  Modifier
                                .graphicsLayer {
                                    scaleX = scale
                                    scaleY = scale
                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {

                            Box(
                                modifier = Modifier
                                    .background(
                                        color = color,
                                        shape = RoundedCornerShape(4.dp),
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {

                                Icon(
                                    painter = painterResource(id = item.indicatorIcon),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(horizontal = 6.dp, vertical = 12.dp)
                                        .size(24.dp),
                                    tint = iconColor
                                )
                            }

                            // Only the selected column gets a caption, so the row's height and
                            // that column's width can change when the page changes.
                            if (index == pagerState.currentPage) {

                                // Inside this branch index equals currentPage, so looking up
                                // currentPage in the list gives the same tool as item.
                                Text(
                                    text = stringResource(model.listOfTools[pagerState.currentPage].indicatorText),
                                    modifier = Modifier
                                        .padding(top = 4.dp),
                                    color = color,
                                    style = MementoMoriCustomTypography.caption,
                                )
                            }
                        }

                    }
                }


                // Auto-scrolls through the pages
                LaunchedEffect(Unit) {
                    // LaunchedEffect keyed on Unit starts once when this content enters
                    // composition and is cancelled when it leaves. This 2600 ms wait lines up with
                    // the start value used for the pager's fade.
                    delay(2600) // Initial delay
                    // The loop runs until the effect is cancelled and wraps back to page 0 after
                    // the last page. It does not look at manual swipes, so the next step scrolls
                    // to its planned index even if the user has moved the pager.
                    while (true) {
                        // Auto scroll through all pages
                        for (index in 0 until model.listOfTools.size) {
                            // Each step waits first, so the first pass scrolls to page 0 after
                            // 2600 + 2000 ms. If that is already the current page, the pager does
                            // not move, and page 1 is reached at about 6600 ms.
                            delay(2000) // Wait 2 seconds before scrolling
                            // animateScrollToPage suspends until the 300 ms animation ends. The
                            // next 2000 ms wait therefore starts only after each move has
                            // finished.
                            pagerState.animateScrollToPage(index, animationSpec = tween(300))
                        }
                    }
                }



            }



        }


        // dropUnlessResumed ignores taps unless the lifecycle is at least RESUMED. This keeps taps
        // from acting while the screen is mid-transition.
        CustomIconButton(
            Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp)
                .background(Black_trans_40, CircleShape),
            dropUnlessResumed {
                // The icon below depends on isBgMusicPlaying: a value of 0 shows the sound-off
                // icon, and any other value shows the sound-on icon.
                model.toggleBgPlayState()
            },
            if (uiState.isBgMusicPlaying == 0) R.drawable.ic_music_note_sound_off_outline_blk_24
            else R.drawable.ic_music_note_sound_on_outline_blk_24,
            White
        )

        CustomIconButton(
            Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = 16.dp)
                .background(Black_trans_40, CircleShape),
            dropUnlessResumed {
                // Going back pops the navigation stack. The same resumed-only guard applies, so a
                // second quick tap during the transition is dropped.
                navController.popBackStack()
            },
            R.drawable.arrow_back_left_ic_svg,
            White
        )

        // The bottom bar overlays the scrolling content. It is darkened to 30% black while the
        // content can still scroll forward and turns transparent once the end is reached.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(if (scrollState.canScrollForward) Black_trans_30 else Transparent)
        ) {

            Spacer(modifier = Modifier.height(32.dp))

            ExtendedFloatingActionButton(
                dropUnlessResumed {
                    // The navigation target is the literal route "Onboarding11". It must match a
                    // destination registered in the nav graph.
                    navController.navigate("Onboarding11")
                },
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick()
                    .fadeAnim(0f, 1f, 3100L, 600),
                RoundedCornerShape(8.dp),
                Brush.verticalGradient(listOf(White, White))
            ) {
                // The label is a literal string rather than a string resource, so it is not
                // localised with the screen's other text.
                Text(
                    text = "Continue",
                    color = Black
                )
            }

            Spacer(modifier = Modifier.height(32.dp))
        }

    }


}
