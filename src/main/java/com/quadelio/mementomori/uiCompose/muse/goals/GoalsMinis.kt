/*
 * Shows a full-screen, step-by-step walkthrough of goal tabs over a background scene chosen from
 * the view model's state. The view model's `uiState` drives everything: `currentBg` picks the
 * scene image and the gradient colour, and `selectedTab` picks the header, the progress bar, the
 * tab content and the button label. Stacked layers are drawn in order: scene image, dimming
 * overlay, gradient scrim, scrolling content, then a bottom button bar that overlaps the content.
 * The bottom button moves `selectedTab` forward by one through `updateSelectedTab` until the last
 * tab, then calls `navBack`. One scroll state is shared by all tabs and is reset to the top
 * whenever the tab changes.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalsMinisViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Screen that steps through the goals minis tabs
 */
@Composable
fun GoalsMinis(
    model: GoalsMinisViewModel = hiltViewModel(),
    navBack: () -> Unit
) {

    // Collecting as Compose state makes every `uiState.value` read below recompose when the view
    // model emits a new state.
    val uiState = model.uiState.collectAsState()
    // One scroll state serves every tab, so the bottom scrim reacts to whichever tab is showing;
    // the effect below resets it when the tab changes.
    val scrollState = rememberScrollState()

    // Keyed on `Unit`, so `getCurrentBg` is launched once when this screen enters composition, not
    // on each recomposition or tab change.
    LaunchedEffect(Unit) { model.getCurrentBg() }

    // Each newly selected tab starts from the top of its content.
    LaunchedEffect(uiState.value.selectedTab) { scrollState.scrollTo(0) }

    // IME padding shrinks the whole stack while the keyboard is open. The children below are drawn
    // in order, each later one on top of the earlier ones.
    Box(
        Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.ime)
    ) {

        // `currentBg` falls back to index 0 while it is null, so a scene is drawn before
        // `getCurrentBg` has produced a value.
        Image(
            painter = painterResource(
                id = customSceneList[uiState.value.currentBg ?: 0].imagePath!!
            ),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // A flat 40% black layer dims the scene so the white and cream text stays readable.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black.copy(alpha = 0.4f))
        )

        // Uses the same `currentBg ?: 0` index as the image, so the lower part fades into that
        // scene's colour from `listOfPrimaryColors`. It goes from near-transparent black at the
        // top, to 40% black at 0.4, to the scene colour at 60% alpha at 0.6, and to the full scene
        // colour at the bottom.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    // colorStops setup for giving scrim gradient effect
                    colorStops = arrayOf(
                        0f to black_trans_10,
                        0.4f to black_trans_40,
                        0.6f to listOfPrimaryColors[uiState.value.currentBg ?: 0].copy(alpha = 0.6f),
                        1f to listOfPrimaryColors[uiState.value.currentBg ?: 0]
                    )
                )
            )
        )

        // System bar insets keep the header and content clear of the status and navigation bars.
        // The background layers above ignore them and fill the whole screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(top = 16.dp)
        ) {
            // Header row: the first tab shows only a close button on the right, and later tabs
            // show a back arrow on the left with a progress bar centred between.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {

                // Both branches call `navBack` and share the test tag "back". Only the icon and
                // alignment differ, so the back arrow also leaves the screen rather than stepping
                // to the previous tab.
                if (uiState.value.selectedTab == 0) {
                    /**
                     * header
                     */
                    CustomIconButton(
                        icon = R.drawable.close_wrong_cross_ic_svg,
                        iconTint = white,
                        onClick = navBack,
                        modifier = Modifier
                            .background(
                                color = black_trans_50,
                                shape = CircleShape
                            )
                            .align(Alignment.CenterEnd)
                            .bounceClick()
                            .testTag("back")
                    )
                } else {
                    /**
                     * header
                     */
                    CustomIconButton(
                        icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                        iconTint = white,
                        onClick = navBack,
                        modifier = Modifier
                            .background(
                                color = black_trans_50,
                                shape = CircleShape
                            )
                            .align(Alignment.CenterStart)
                            .bounceClick()
                            .testTag("back")
                    )

                    // Uses float division of the tab index by the last index. With four tabs, tab
                    // 1 gives 1/3 ≈ 0.33 and tab 3 gives 1.0. The value eases there over 600 ms
                    // instead of jumping. This branch runs only when `selectedTab` is not 0.
                    val progressState = animateFloatAsState(
                        targetValue = uiState.value.selectedTab.toFloat() / (model.tabList.size - 1),
                        animationSpec = tween(
                            durationMillis = 600
                        ),
                        label = ""
                    )

                    // Fixed at 152 dp wide and clipped to a circle so the rounded stroke caps keep
                    // a pill shape.
                    LinearProgressIndicator(
                        progress = progressState.value,
                        modifier = Modifier
                            .width(152.dp)
                            .align(Alignment.Center)
                            .clip(CircleShape),
                        color = colorResource(id = R.color.white),
                        backgroundColor = colorResource(id = R.color.white_trans_30),
                        strokeCap = StrokeCap.Round,
                    )
                }
            }

            // The lambda's `selectedTab` parameter, not `uiState`, indexes `tabList`, so content
            // that is animating out keeps showing its own tab's text and image during the
            // transition.
            AnimatedContent(targetState = uiState.value.selectedTab, label = "") { selectedTab ->

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .verticalScroll(scrollState)
                ) {
                    /**
                     * Top header
                     */
                    Text(
                        text = stringResource(id = model.tabList[selectedTab].header),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 20.dp),
                        color = white,
                        textAlign = TextAlign.Center,
                        style = MMTypography.titleSmall
                    )

                    // The fixed 48 dp gaps above and below the 200 dp image set the vertical
                    // rhythm of each tab.
                    Spacer(Modifier.height(48.dp))

                    /**
                     * Image
                     */
                    Image(
                        painter = painterResource(id = model.tabList[selectedTab].image),
                        contentDescription = "",
                        modifier = Modifier
                            .size(200.dp)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .align(Alignment.CenterHorizontally)
                    )

                    Spacer(Modifier.height(48.dp))

                    /**
                     * Quote text
                     */
                    Text(
                        text = stringResource(id = model.tabList[selectedTab].quote),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = dream_cream,
                        textAlign = TextAlign.Center,
                        style = MMTypography.bodySmall
                    )

                    /**
                     * Quote author
                     */
                    Text(
                        text = "-" + stringResource(id = model.tabList[selectedTab].author),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 8.dp),
                        color = dream_cream.copy(alpha = 0.6f),
                        style = MementoMoriCustomTypography.caption
                    )

                    // The spacer and the divider's 64 dp side padding make a short, centred rule
                    // under the author line.
                    Spacer(Modifier.height(20.dp))

                    /**
                     * Divider
                     */
                    Divider(
                        thickness = 1.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 64.dp)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        white.copy(alpha = 0f),
                                        dream_cream,
                                        white.copy(alpha = 0f)
                                    )
                                )
                            )
                    )

                    // Brush.horizontalGradient fades the divider from transparent white at both
                    // ends to cream in the middle, drawn as the divider's background.
                    Spacer(Modifier.height(24.dp))

                    /**
                     * Description
                     */
                    Text(
                        text = stringResource(id = model.tabList[selectedTab].description1),
                        color = dream_cream.copy(alpha = 0.6f),
                        textAlign = TextAlign.Center,
                        style = MMTypography.bodySmall
                    )

                    // The two description paragraphs share the same style and are separated only
                    // by this spacer.
                    Spacer(modifier = Modifier.height(16.dp))

                    /**
                     * Description
                     */
                    Text(
                        text = stringResource(id = model.tabList[selectedTab].description2),
                        color = dream_cream.copy(alpha = 0.6f),
                        textAlign = TextAlign.Center,
                        style = MMTypography.bodySmall
                    )

                    // Extra bottom space lets the last paragraph scroll up past the bottom button
                    // bar, which overlaps the content.
                    Spacer(Modifier.height(120.dp))
                }
            }
        }

        // `canScrollForward` is true while content remains below the visible area. The bar behind
        // the button then fades to 70% black so text under it does not clash with the button. It
        // fades back to transparent once the end is reached.
        val scrimColor = animateColorAsState(
            if (scrollState.canScrollForward) {
                black_trans_70
            } else {
                transparent
            }
        )

        // Aligned to the bottom of the outer Box, so the bar floats over the scrolling column
        // instead of taking space in it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(scrimColor.value),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            /**
             * Continue button to move to the next tab or go back
             */
            ExtendedFloatingActionButton(
                text = {
                    Text(
                        text = if (uiState.value.selectedTab == 0) {
                            // Checked first, so a one-tab list would show this label even though
                            // that tab is also the last.
                            stringResource(id = R.string.lets_explore)
                        } else if (uiState.value.selectedTab == model.tabList.size - 1) {
                            // On the last tab the label changes because pressing the button leaves
                            // the screen instead of advancing.
                            stringResource(id = R.string.i_am_ready)
                        } else {
                            // Every tab between the first and the last uses the generic continue
                            // label.
                            stringResource(id = R.string.continue_)
                        },
                        color = black, modifier = Modifier.padding(horizontal = 48.dp),
                        style = MMTypography.labelLarge
                    )
                },
                onClick = {
                    if (uiState.value.selectedTab < model.tabList.size - 1) {
                        // Moves forward by one. With four tabs, presses go 0→1→2→3, and the reset
                        // effect above scrolls each new tab to the top.
                        model.updateSelectedTab(uiState.value.selectedTab + 1)
                    } else {
                        // On the last tab there is no next index, so the button ends the
                        // walkthrough through the same callback as the header buttons.
                        navBack()
                    }

                },
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .height(48.dp)
                    .bounceClick(),
                shape = RoundedCornerShape(8.dp),
                gradientBrush = Brush.verticalGradient(listOf(white, white))
            )
        }
    }
}
