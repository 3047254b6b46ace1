/*
 * Builds the screen for customizing the user's time view. It stacks the active scene's picture, a
 * 40% black dim, a gradient toward the scene's colour, a transparent Scaffold with a collapsing
 * top bar and faded tab content, a back button and a bottom tab bar. The view model's StateFlows
 * are collected into Compose state, and activeTab picks the selected menu item on each
 * recomposition. One HazeState links the background image, which is marked as the blur source,
 * with the top bar icon that draws it blurred. The file-wide opt-in covers the experimental
 * Material3 top bar scroll behaviour.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime.customMoment

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.customizeMyTimeMenuItemList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_30
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.LargeTopAppBar
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.shadow
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.data.pojo.custom.CustomizeMyTimeMenu
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/**
 * activeTab is the index into customizeMyTimeMenuItemList that the screen opens on; after that,
 * the view model's activeTab flow decides which tab shows.
 */
@Composable
fun CustomizeMyTimeScreen(
    model: CustomizeMyTimeViewModel = hiltViewModel(),
    navController: NavHostController,
    activeTab: Int,
) {

    // The effect is keyed on Unit, so it runs once when the screen enters composition; a later
    // change to the activeTab parameter does not reach the model, so tab taps are never
    // overwritten.
    LaunchedEffect(Unit) {
        model.changeActiveTab(activeTab)
    }

    // Refresh premium status and data
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        model.isUserInfinite()
        model.refresh()
    }

    // Screen width minus 24dp padding on each side and two 8dp gaps, split over three cards; for a
    // 360dp screen that is (360 - 48 - 16) / 3 = 98dp, because integer division drops the .67.
    val cardWidth = ((LocalConfiguration.current.screenWidthDp - (24 * 2) - (2 * 8) ) / 3).dp

    // It is remembered so the same state object survives recomposition; the image below and the
    // top bar icon must share it for the blur to line up.
    val hazeState = remember { HazeState() }

    val haptic = LocalHapticFeedback.current
    val view = LocalView.current

    val bgSceneList by model.bgSceneList.collectAsState()
    // soundsList, activeSound, isImmersiveModeOn and isUserInfinite stay as State objects rather
    // than delegated values, because they are handed whole to CustomizeMyTimeAnimatedContent.
    val soundsList = model.soundsList.collectAsState()
    val activeScene by model.activeScene.collectAsState()
    val activeSound = model.activeSound.collectAsState()

    val isImmersiveModeOn = model.isImmersiveModeOn.collectAsState()
    val isUserInfinite = model.isUserInfinite.collectAsState()

    // Groups scenes into rows of three, so seven scenes give rows of 3, 3 and 1. The chunking runs
    // again only when bgSceneList changes, and an empty list gives no rows.
    val chunkedSceneList = remember(bgSceneList) {bgSceneList.chunked(3) }

    // The large bar shrinks as content scrolls up and grows back only once the content is at its
    // top; any snap uses a linear tween.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        snapAnimationSpec = tween(easing = LinearEasing)
    )

    val activeTab by model.activeTab.collectAsState()
    // activeTab indexes the menu list directly, so it must lie inside the list's range or this
    // line throws.
    var selectedOption = customizeMyTimeMenuItemList[activeTab]


    Box (
        modifier = Modifier
            .fillMaxSize()
    ) {
        // activeScene indexes both customSceneList and listOfPrimaryColors, so it must be valid
        // for both; the !! throws if the scene has no imagePath. The image is the blur source for
        // the haze state.
        Image(
            painter = painterResource(id = customSceneList[activeScene].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier
                .fillMaxSize()
                .haze(state = hazeState),
            contentScale = ContentScale.Crop
        )
        // Fixed 40% black dim over the picture, so the later layers read against any scene.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(black.copy(alpha = 0.4f)))
        // Goes from light black at the top, through 40% black at 0.4 and the scene colour at 60%
        // alpha at 0.6, to the full scene colour at the bottom, where the tab bar sits.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(colorStops = *arrayOf(
                    0.0f to black_trans_10,
                    0.4f to black_trans_40,
                    0.6f to listOfPrimaryColors[activeScene].copy(alpha = 0.6f),
                    1f to listOfPrimaryColors[activeScene]
                )))
        )
        // The Scaffold and its bar are transparent so the layers above show through. The
        // nestedScroll connection passes content scrolling to the bar's collapse behaviour.
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                LargeTopAppBar(
                    title = {

                        CustomizeMyTimeTitle(
                            customizeMyTimeMenuItem = selectedOption,
                        )
                    },
                    actions = {
                        CustomizeMyTimeTopBarActions(
                            hazeState = hazeState,
                            activeScene = activeScene,
                            customizeMyTimeMenuItem = selectedOption
                        )
                    },
                    expandedHeight = 120.dp,
                    containerColor = transparent,
                    scrolledContainerColor = transparent,
                    scrollBehavior = scrollBehavior,
                    pinned = false
                )
            },
            containerColor = transparent
        ) { innerPadding ->
            AnimatedContent(
                targetState = selectedOption,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = ""
            ) {childState ->
                CustomizeMyTimeAnimatedContent(
                    innerPadding, chunkedSceneList, isImmersiveModeOn, view, model, navController,
                    isUserInfinite, cardWidth, haptic, soundsList, activeSound
                )(this, childState)
            }
        }
        // Drawn after the Scaffold, so it sits on top of the collapsing bar; the system bar insets
        // padding keeps it below the status bar.
        CustomIconButton(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = 16.dp)
                .background(black_trans_40, shape = CircleShape),
            onClick = dropUnlessResumed {
                // dropUnlessResumed runs this only while the lifecycle is at least RESUMED, so
                // taps during a navigation transition don't pop twice.
                navController.popBackStack()
            },
            icon = R.drawable.arrow_back_left_ic_svg,
            iconTint = white
        )

        // Overlays the Scaffold content at the bottom centre, inset 24dp on each side, with a 32dp
        // gap kept below by the spacer.
        Column (
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card stays transparent and only supplies the shadow and elevation; the
            // translucent cream fill comes from the box inside it.
            Card (
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(black, 0.dp, 0.dp, 10.dp),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = transparent),
                elevation = CardDefaults.cardElevation(defaultElevation = 16.dp)
            ) {
                // The clip keeps the background and the buttons' ripples inside the 8dp rounded
                // corners.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            dream_cream_30,
                            shape = RoundedCornerShape(8.dp)
                        )
                ) {
                    Row (
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {

                        // One equal-width button per menu item. The item equal to selectedOption
                        // swaps its colours to a solid cream fill with a black icon, and the
                        // others get a translucent cream fill with a cream icon.
                        customizeMyTimeMenuItemList.forEachIndexed { index, customizeMyTimeMenuItem ->
                            Button(
                                onClick = dropUnlessResumed(block = TabSelectAction(haptic, model, index)),
                                modifier = Modifier
                                    .weight(1f)
                                    .height(40.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (customizeMyTimeMenuItem == selectedOption) dream_cream else dream_cream_30,
                                )
                            ) {
                                // The icon and its content description come from the menu item's
                                // resources, so the buttons need no text labels.
                                Icon(
                                    modifier = Modifier.size(24.dp),
                                    painter = painterResource(id = customizeMyTimeMenuItem.imageUrl),
                                    contentDescription = stringResource(customizeMyTimeMenuItem.menuItemName),
                                    tint = if (customizeMyTimeMenuItem == selectedOption) black else dream_cream
                                )
                            }
                        }
                    }
                }
            }
            // Keeps the tab bar 32dp above the screen's bottom edge.
            Spacer(Modifier.height(32.dp))
        }
    }
}

// Title of the open tab.
@Composable
private fun CustomizeMyTimeTitle(customizeMyTimeMenuItem: CustomizeMyTimeMenu) {
    // The title shows the same string resource that the tab button uses as its content
    // description.
    Text(
        text = stringResource(customizeMyTimeMenuItem.menuItemName),
        color = white,
        style = MMTypography.headlineSmall
    )
}

// Icon of the open tab on a blurred disc tinted with the active scene's colour.
@Composable
private fun CustomizeMyTimeTopBarActions(hazeState: HazeState, activeScene: Int, customizeMyTimeMenuItem: CustomizeMyTimeMenu) {
    // The end padding is applied before the clip, so it stays outside the disc. The blurred,
    // tinted disc covers the 24dp icon plus 8dp inner padding on each side, giving 40dp in total.
    Icon(
        painter = painterResource(id = customizeMyTimeMenuItem.imageUrl),
        contentDescription = stringResource(customizeMyTimeMenuItem.menuItemName),
        tint = white,
        modifier = Modifier
            .padding(end = 16.dp)
            .clip(CircleShape)
            .hazeChild(state = hazeState)
            .background(listOfPrimaryColors[activeScene].copy(alpha = 0.4f))
            .padding(8.dp)
            .size(24.dp)
    )
}
