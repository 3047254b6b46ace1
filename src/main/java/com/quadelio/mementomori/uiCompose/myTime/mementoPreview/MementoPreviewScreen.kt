/*
 * Shows one memento full screen, found by its entity id, over a blurred, tinted scene background.
 * The screen loads the memento through the view model, then calls setUpUi on it, and draws
 * everything from the uiState flow that the view model exposes. The background image, the preview
 * card, a shuffle pill and a bottom action button are stacked in one Box. The action button and
 * the top bar's info button both decide, through view-model calls, whether a modal bottom sheet
 * shows a quote or an info panel. The HazeState created here is shared between the background
 * image, where the haze is applied, and the preview card.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview

import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.data.pojo.mementoTitleList
import com.quadelio.mementomori.uiCompose.muse.goals.goalsCardList
import com.quadelio.mementomori.uiCompose.muse.quotesScreen.QuotesBookmarkedBtmSheet
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoPreviewViewModel
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.goalMementoTypeList
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import dev.chrisbanes.haze.HazeDefaults
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze

/**
 * Entry composable for the preview route, run inside a SharedTransitionScope so that its root Box
 * can animate its bounds from the previous screen. The view model comes from Hilt unless a caller
 * passes one in. Every visible value is read from uiState, so this function holds no UI state of
 * its own apart from the remembered HazeState.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.MementoPreviewScreen(
    model: MementoPreviewViewModel = hiltViewModel(),
    navController: NavHostController,
    mementoEntityId: Int,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // Keyed on Unit, so the load runs once when the screen enters composition and is not repeated
    // on recomposition. A new mementoEntityId passed to the same composition would not trigger a
    // reload.
    LaunchedEffect(Unit) {
        model.getMementoById(mementoEntityId)
    }
    val view = LocalView.current
    val uiState by model.uiState.collectAsState()
    // Remembered so the background and the card keep sharing one haze state across recompositions.
    // A fresh instance on each pass would break the link between the blur source and the card.
    val hazeState = remember {
        HazeState()
    }
    // Keyed on currentMemento, so setUpUi runs again each time the view model publishes a
    // different memento. While currentMemento is still null, nothing is set up, and fields such as
    // bgScene stay as the view model first set them.
    LaunchedEffect(uiState.currentMemento) {
        uiState.currentMemento?.let {
            model.setUpUi(it)
        }
    }

    // The sheet is composed only while isBtmSheetVisible is true. Dismissing it calls
    // toggleBtmSheet(false), which removes it from composition on the next state update.
    if(uiState.isBtmSheetVisible){
        ModalBottomSheet(
            onDismissRequest = { model.toggleBtmSheet(false) },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            dragHandle = {
                BottomSheetHeaderStrip(listOfSecondaryColors[uiState.bgScene ?: 0])
            },
            contentWindowInsets = { BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Vertical) }
        ) {
            // A sheet id of 0 is what the action button passes for the quote memento. Every other
            // id, including 1 from the top bar's info button, shows the info sheet instead.
            if(uiState.btmSheetId == 0){
                // With no current memento, or no current quote, the sheet opens with an empty
                // body.
                uiState.currentMemento?.let { memento ->
                    if(memento.mementoType == "All"){
                        uiState.currentQuote?.let {
                            QuotesBookmarkedBtmSheet(
                                navController,
                                it,
                                uiState.bgScene ?: 0,
                                false,
                                false
                            )
                        }
                    } else {
                        uiState.currentQuote?.let {
                            QuotesBookmarkedBtmSheet(
                                navController,
                                it,
                                uiState.bgScene ?: 0,
                                false,
                                false
                            )
                        }
                    }
                }
            }
            else {
                // The info sheet closes itself by hiding the sheet through the view model, the
                // same path that a swipe-down dismissal takes.
                MementoPreviewInfoBtmSheet(uiState.bgScene ?: 0) { model.toggleBtmSheet(false) }
            }
        }
    }

    // The shared-content key must equal the key used on the screen this preview is opened from.
    // Otherwise no bounds transform is matched and the screen simply appears.
    Box(
        modifier = Modifier
            .sharedBounds(
                rememberSharedContentState(key = "box/memento"),
                animatedVisibilityScope = animatedVisibilityScope
            )
            .fillMaxSize()
    ) {
        // All three background layers are drawn only once bgScene is non-null. The same index
        // selects both the scene image and its primary colour, so both lists must have at least
        // bgScene + 1 entries.
        uiState.bgScene?.let {
            Image(
                painter = painterResource(customSceneList[it].imagePath!!),
                contentDescription = "BgImage",
                modifier = Modifier
                    .fillMaxSize()
                    .haze(
                        state = hazeState,
                        style = HazeDefaults.style(
                            tint = dream_cream.copy(alpha = 0.1f),
                            blurRadius = 8.dp
                        )
                    ),
                contentScale = ContentScale.Crop
            )
            // A flat 40% black overlay dims the blurred image before the gradient is laid on top.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(black.copy(0.4f))
            )
            // The gradient runs top to bottom. It goes from black at 10% alpha, to black at 40% at
            // 40% height, then to the scene's primary colour at 60% alpha at 60% height, and to
            // the opaque primary colour at the bottom, so the lower part of the screen takes the
            // scene's colour.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            0.0f to black.copy(alpha = 0.1f),
                            0.4f to black.copy(alpha = 0.4f),
                            0.6f to listOfPrimaryColors[it].copy(alpha = 0.6f),
                            1f to listOfPrimaryColors[it]
                        )
                    )
            )
        }

        // The foreground content is inset below the status bar. The top bar it contains applies
        // status-bar padding again on its own Box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                TopBarMementoPreviewScreen(navController, model)

                Spacer(modifier = Modifier.height(24.dp))
                // The card receives the same HazeState that the background image uses.
                MementoPreviewCard(model,hazeState)

                Spacer(modifier = Modifier.height(16.dp))
                // The pill is centred under the card and is fully rounded by its 100.dp corner
                // radius. The whole pill is the click target, with no ripple.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .background(black_trans_50, RoundedCornerShape(100.dp))
                        .border(1.dp, white_trans_30, RoundedCornerShape(100.dp))
                        .padding(
                            horizontal = 8.dp,
                            vertical = 4.dp
                        )
                        .noRippleClickable {
                            // The haptic tick is only requested on Android 14 (API 34) and above.
                            // Older devices shuffle without feedback.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            }
                            model.shuffleMemento()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ){
                    Icon(painterResource(R.drawable.shuffle_ic_svg), "", tint = white_trans_70)
                    Text(
                        text = stringResource(R.string.shuffle_memento),
                        color = white_trans_70,
                        style = MMTypography.bodySmall
                    )
                }
            }
            // Pins the action button to the bottom centre, 60.dp in from each side and 45.dp above
            // the bottom edge, at a fixed 56.dp height.
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = 60.dp,
                        vertical = 45.dp
                    )
                    .height(56.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                // The click does nothing until a memento is loaded. When btnText is the
                // visit_memento string, the button opens the specific saved entry linked to the
                // memento. For any other label, it opens the screen for creating or browsing that
                // kind of entry.
                ExtendedFloatingActionButton(
                    {
                        uiState.currentMemento?.let { memento ->
                            if (uiState.btnText == R.string.visit_memento) {
                                // The memento title is matched against mementoTitleList entries 0
                                // to 8 in order. Any title that matches none of them falls through
                                // to the book reflection branch. Each navigating branch does
                                // nothing if its linked entry in uiState is null.
                                when (memento.mementoTitle) {
                                    mementoTitleList[0].title -> uiState.currentStoicExercise?.let {
                                        // Stoic exercises are routed by serialNumber. Every other
                                        // branch builds its route from the entry's id.
                                        navController.navigate("StoicExercise/${it.serialNumber}")
                                    }
                                    mementoTitleList[1].title -> uiState.currentQuoteReflection?.let {
                                        navController.navigate("QuoteReflectionReview/${it.id}")
                                    }
                                    mementoTitleList[2].title -> uiState.currentFreeFlow?.let {
                                        navController.navigate("FreeFlowReview/${it.id}")
                                    }
                                    mementoTitleList[3].title -> uiState.currentUnwind?.let {
                                        navController.navigate("DailyUnwindReview/${it.id}")
                                    }
                                    mementoTitleList[4].title -> uiState.currentMyStory?.let {
                                        navController.navigate("MyStoryReview/${it.id}")
                                    }
                                    // For this title the saved item is a quote, so the button
                                    // opens the bottom sheet with id 0 instead of navigating. The
                                    // quote sheet then needs currentQuote to be non-null.
                                    mementoTitleList[5].title -> model.toggleBtmSheet(true, 0)
                                    mementoTitleList[6].title -> uiState.currentGoal?.let {
                                        navController.navigate("EditGoal/${it.id}")
                                    }
                                    mementoTitleList[7].title -> uiState.currentChatReflection?.let {
                                        navController.navigate("ChatReflectionReview/${it.id}")
                                    }
                                    mementoTitleList[8].title -> uiState.currentPromptJournal?.let {
                                        navController.navigate("PromptJournalReview/${it.id}")
                                    }
                                    else -> uiState.currentBookReflection?.let {
                                        navController.navigate("BookReflectionReview/${it.id}")
                                    }
                                }
                            } else {
                                // This is the non-visit label. It routes by the same title order
                                // but ignores the linked entries, so it works even when none is
                                // loaded. Titles 1 and 5 both lead to the QuoteOfTheDay route.
                                when (memento.mementoTitle) {
                                    mementoTitleList[0].title -> navController.navigate("StoicExerciseList")
                                    mementoTitleList[1].title -> navController.navigate("QuoteOfTheDay")
                                    mementoTitleList[2].title -> navController.navigate("FreeFlowNew")
                                    mementoTitleList[3].title -> navController.navigate("DailyUnwindNew")
                                    mementoTitleList[4].title -> navController.navigate("MyStoryNew")
                                    mementoTitleList[5].title -> navController.navigate("QuoteOfTheDay")
                                    // Goal types are matched with an offset of one.
                                    // goalMementoTypeList[1] opens goalsCardList[0], and so on up
                                    // to [6], which opens goalsCardList[5]. For example, a memento
                                    // of type goalMementoTypeList[3] navigates to GoalDetails with
                                    // goalsCardList[2].goalName. Type index 0, or any unmatched
                                    // type, opens the Goals overview.
                                    mementoTitleList[6].title -> when (memento.mementoType) {
                                        goalMementoTypeList[1] -> navController.navigate("GoalDetails/${goalsCardList[0].goalName}")
                                        goalMementoTypeList[2] -> navController.navigate("GoalDetails/${goalsCardList[1].goalName}")
                                        goalMementoTypeList[3] -> navController.navigate("GoalDetails/${goalsCardList[2].goalName}")
                                        goalMementoTypeList[4] -> navController.navigate("GoalDetails/${goalsCardList[3].goalName}")
                                        goalMementoTypeList[5] -> navController.navigate("GoalDetails/${goalsCardList[4].goalName}")
                                        goalMementoTypeList[6] -> navController.navigate("GoalDetails/${goalsCardList[5].goalName}")
                                        else -> navController.navigate("Goals")
                                    }
                                    mementoTitleList[7].title -> navController.navigate("ChatScreen")
                                    mementoTitleList[8].title -> navController.navigate("PromptJournalList")
                                    else -> navController.navigate("BookList")
                                }
                            }
                        }
                    },
                    Modifier
                        .fillMaxSize()
                        .padding(4.dp)
                        .bounceClick(),
                    RoundedCornerShape(8.dp),
                    Brush.verticalGradient(listOf(dream_cream, white))
                ) {
                    // The label is a string resource id held in uiState.btnText. That same id
                    // decides which routing branch the click above takes, so the label and the
                    // behaviour change together.
                    Box(modifier = Modifier.fillMaxSize()) {
                        Text(
                            text = stringResource(uiState.btnText),
                            modifier = Modifier.align(Alignment.Center),
                            color = black,
                            style = MMTypography.labelLarge
                        )
                    }
                }
            }
        }
    }
}

/**
 * Top bar of the preview screen, with a centred title and two round icon buttons on either side.
 * It reads no uiState itself and only forwards clicks to the navigation controller or to the view
 * model.
 */
@Composable
fun TopBarMementoPreviewScreen(navController: NavHostController, mementoPreviewViewModel: MementoPreviewViewModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.memento),
            Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = dream_cream_60,
            style = MMTypography.titleSmall,
            textAlign = TextAlign.Center
        )
        // Back pops the navigation stack, so the screen returns to wherever it was opened from.
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.TopStart)
                .background(black_trans_50, CircleShape),
            onClick = { navController.popBackStack() },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )
        // Opens the bottom sheet with id 1. Any non-zero id makes the main screen show the info
        // sheet rather than the quote sheet.
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .background(black_trans_50, CircleShape),
            onClick = { mementoPreviewViewModel.toggleBtmSheet(true, 1)},
            icon = R.drawable.info_ic_svg,
            iconTint = white
        )
    }
}
