/*
 * Builds the goals list screen from GoalListViewModel. On entry it loads the background index, all
 * life goals and a random goal. It then layers a background scene, a dimming overlay, a gradient,
 * an optional bottom sheet, a Scaffold with a collapsing top bar and a scrolling list, and a
 * header row. The background index currentBg picks the scene image, the gradient's end colour and
 * the sheet's colours; while it is null none of these are drawn. The header's options button and
 * the sheet's dismiss both go through toggleBtmSheet, and btmSheetId decides which sheet body
 * appears. One scroll behaviour is shared by the Scaffold's nested scroll and the top bar, so
 * scrolling the list collapses the bar.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white
import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeChild
import dev.chrisbanes.haze.HazeState
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalListViewModel
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.green_500
import com.quadelio.mementomori.uiCompose.theme.green_900
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.yellow_500
import com.quadelio.mementomori.uiCompose.theme.yellow_700
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.LargeTopAppBar
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * White forward-arrow drawable with an empty content description, kept as a reusable composable
 * lambda.
 */
internal val forwardArrowIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.arrow_forward_right_ic_svg),
        contentDescription = "",
        tint = white
    )
}


/**
 * A composable function that displays the goals screen.
 *
 * This screen provide the list of goals based on :
 * 1. All Goals
 * 2. Active Goals
 * 3. Starred Goals
 *
 * @param model The GoalListViewModel for this screen.
 * @param navigateToGoal A callback function that will be called when the user navigates to a goal.
 * @param navigateBack A callback function that will be called when the user navigates back.
 * @param navigateToEditGoal A callback function that will be called when the user navigates to the edit goal screen.
 * @param navigateToGoalsMinis A callback function that will be called when the user navigates to the goals minis screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GoalsScreen(
    model: GoalListViewModel = hiltViewModel(),
    navigateToGoal: (goal: String) -> Unit,
    navigateBack: () -> Unit,
    navigateToEditGoal: (id: Int) -> Unit,
    navigateToGoalsMinis: () -> Unit
) {
    // The key is a constant, so this runs once each time GoalsScreen enters composition. Within
    // that one coroutine, getCurrentBg is called before getAllLifeGoals.
    LaunchedEffect(key1 = Lifecycle.Event.ON_RESUME) {
        model.getCurrentBg()
        model.getAllLifeGoals()
    }
    // A separate effect with its own constant key, launched once per entry into composition. The
    // glimpse card in the top bar reads uiState.randomGoal.
    LaunchedEffect(key1 = Unit) {
        model.getRandomLifeGoal()
    }

    // With exitUntilCollapsed, an upward scroll first collapses the large top bar to its minimum
    // height before the content itself scrolls. collapsedFraction reports the progress, from 0
    // when fully expanded to 1 when fully collapsed.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    val uiState by model.uiState.collectAsState()
    // The empty initial list means the progress bar and counts show zero goals until the first
    // emission arrives. The State object itself is kept so it can be passed on to
    // GoalsScreenLazyContent.
    val allGoalsState = model.allLifeGoals.collectAsState(initial = emptyList())
    val allGoals by allGoalsState

    // remember keeps one HazeState across recompositions. The background image registers as the
    // blur source through haze, and the box in the top bar's actions reads it through hazeChild.
    val hazeState = remember { HazeState() }
    // currentBg indexes customSceneList, listOfPrimaryColors and listOfSecondaryColors, so it must
    // be a valid index in all three lists. The scene's imagePath must also be non-null, or the !!
    // throws.
    uiState.currentBg?.let { currentBg ->

        Image(
            painter = painterResource(customSceneList[currentBg].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier
                .fillMaxSize()
                .haze(hazeState),
            contentScale = ContentScale.Crop
        )
        // Colour stops from top to bottom: light black at 0, darker black by 0.4, the scene's
        // primary colour at 60% alpha by 0.6, and the full primary colour at the bottom. The list
        // area therefore blends into the scene's colour.
        val bgGradient = arrayOf<Pair<Float, Color>>(
            0f to black_trans_10,
            0.4f to black_trans_40,
            0.6f to listOfPrimaryColors[currentBg].copy(alpha = 0.6f),
            1f to listOfPrimaryColors[currentBg]
        )

        // The dim layer switches from 20% to 40% black as soon as the top bar starts to collapse,
        // because any collapsedFraction above 0 takes the second branch. For example, 0.01 already
        // gives 0.4.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(if (scrollBehavior.state.collapsedFraction == 0f) black.copy(alpha = 0.2f) else black.copy(alpha = 0.4f))
        )
        // The empty clearAndSetSemantics block removes this decorative overlay from the
        // accessibility tree.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = Brush.verticalGradient(colorStops = *bgGradient))
                .clearAndSetSemantics {

                }
        )


        // The sheet is composed only while isBtmSheetVisible is true, so its sheet state is
        // created fresh each time it opens. skipPartiallyExpanded makes it open straight to full
        // height.
        if (uiState.isBtmSheetVisible) {
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Swiping down or tapping outside first closes the sheet through toggleBtmSheet, then
            // calls updateGoalInfoVisibility. Zero content window insets mean the sheet content
            // adds no inset padding of its own.
            ModalBottomSheet(
                onDismissRequest = {
                    model.toggleBtmSheet(state = false, btmSheetId = 0)
                    model.updateGoalInfoVisibility()
                },
                sheetState = sheetState,
                dragHandle = {
                    BottomSheetHeaderStrip(
                        bgColor = listOfSecondaryColors[currentBg],
                        stripColor = dream_cream
                    )
                },
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
                content = {
                    if (uiState.btmSheetId == 0) {
                        // Id 0 shows the info sheet. Its button closes through toggleBtmSheet
                        // only, without the updateGoalInfoVisibility call that a swipe dismiss
                        // makes.
                        InfoGoalsScreenBtmSheet(
                            currentBgImage = currentBg,
                            { model.toggleBtmSheet(state = false, btmSheetId = 0) }
                        )
                    } else {
                        // Any id other than 0, such as the 1 sent by HeaderGoal's options button,
                        // shows the option sheet, coloured by the current background index.
                        GoalListOptionBottomSheet(goalListViewModel = model, bgIndex = uiState.currentBg ?: 0)
                    }

                }
            )
        }

    }
    // The Scaffold and its containers are transparent, so the background layers composed earlier
    // show through. nestedScroll feeds the list's scroll deltas to scrollBehavior, which is what
    // collapses the large bar.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .background(transparent),
        topBar = {
            LargeTopAppBar(
                titleContent = { GoalsListLargeTopAppBar(model, navigateToEditGoal) },
                actionsContent = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .hazeChild(hazeState)
                    )
                },
                maxBarHeight = 120.dp,
                paddingHorizontal = 4.5f,
                containerColor = transparent,
                scrolledContainerColor = transparent,
                scrollBehavior = scrollBehavior

            )
        },
        containerColor = transparent,
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(top = innerPadding.calculateTopPadding())
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(listOf(black_trans_50, transparent)),
                        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    )
            ) {
                // Progress summary: a caption, a bar split by goal status, and two count labels
                // under it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.your_progress_summary),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .testTag("textYourProgressSummary"),
                        color = white_trans_70,
                        textAlign = TextAlign.Center,
                        style = MMTypography.labelSmall
                    )

                    // With no goals, a single flat bar is drawn instead, because every weighted
                    // segment below would be skipped and leave the row empty.
                    if (allGoals.isEmpty()) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp, bottom = 8.dp)
                                .clip(RoundedCornerShape(100.dp))
                                .height(2.dp)
                                .background(white_trans_50)
                        )
                    } else {
                        // Clipping with a 100dp radius rounds the ends of the 2dp-high segments
                        // into a pill shape.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp, bottom = 8.dp)
                                .clip(RoundedCornerShape(100.dp))
                        ) {
                            // Each status is counted by a separate filter over the whole list.
                            // Goals whose goalStatus is not 0, 1 or 2 fall into no segment but
                            // still count in allGoals.size.
                            val activeGoal = allGoals.filter { it.goalStatus == 1 }.size
                            val completedGoal = allGoals.filter { it.goalStatus == 2 }.size
                            val pendingGoal = allGoals.filter { it.goalStatus == 0 }.size


                            // Segment widths are proportional to their counts. With 3 goals at
                            // status 1, 1 at status 2 and none at 0, the green segment takes 3/4
                            // of the row and the yellow segment 1/4. A zero count is skipped
                            // because Modifier.weight only accepts values above zero.
                            if (activeGoal != 0) {
                                Box(
                                    modifier = Modifier
                                        .weight(activeGoal.toFloat())
                                        .height(2.dp)
                                        .background(
                                            brush = Brush.horizontalGradient(
                                                listOf(
                                                    green_900,
                                                    green_500
                                                )
                                            )
                                        )
                                )
                            }
                            if (completedGoal != 0) {
                                Box(
                                    modifier = Modifier
                                        .weight(completedGoal.toFloat())
                                        .height(2.dp)
                                        .background(
                                            brush = Brush.horizontalGradient(
                                                listOf(
                                                    yellow_700,
                                                    yellow_500
                                                )
                                            )
                                        )
                                )
                            }
                            if (pendingGoal != 0) {
                                Box(
                                    modifier = Modifier
                                        .weight(pendingGoal.toFloat())
                                        .height(2.dp)
                                        .background(white_trans_50)
                                )
                            }
                        }
                    }
                    // The left group shows the status 1 count over the total and the right group
                    // the status 2 count over the total. For example, 5 goals with 2 at status 1
                    // read "2/5". The weighted Spacer pushes the second group to the right edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = allGoals.filter { it.goalStatus == 1 }.size.toString(),
                            color = dream_cream,
                            style = MMTypography.labelSmall
                        )
                        Text(
                            text = "/${allGoals.size}",
                            color = dream_cream.copy(alpha = 0.6f),
                            style = MMTypography.labelSmall
                        )
                        Text(
                            text = "Done",
                            modifier = Modifier.padding(start = 4.dp),
                            color = green_500,
                            style = MementoMoriCustomTypography.caption
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = allGoals.filter { it.goalStatus == 2 }.size.toString(),
                            color = dream_cream,
                            style = MMTypography.labelSmall
                        )
                        Text(
                            text = "/${allGoals.size}",
                            color = dream_cream.copy(alpha = 0.6f),
                            style = MMTypography.labelSmall
                        )
                        Text(
                            text = "Active",
                            modifier = Modifier.padding(start = 4.dp),
                            color = yellow_700,
                            style = MementoMoriCustomTypography.caption
                        )
                    }
                }

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = dream_cream.copy(alpha = 0.1f)
                )
                // 80dp of bottom content padding lets the last title scroll up above the bottom
                // edge of the screen.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    contentPadding = PaddingValues(bottom = 80.dp)
                ) {
                    // The area cards (GoalsCard) come first; each opens its area's goal details.
                    GoalsScreenLazyContent(navigateToGoal, allGoalsState)(this)
                    // Items have no key, so rows are tracked by position. A tap opens the goal by
                    // its id.
                    items(allGoals) { goal ->
                        Text(
                            text = goal.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .noRippleClickable { navigateToEditGoal(goal.id) }
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            color = dream_cream,
                            style = MMTypography.bodyLarge
                        )
                    }
                }
            }
        }
    )

    // HeaderGoal is emitted after the Scaffold and adds its own status-bar padding. It is not
    // inside the scrolling list, so its buttons do not move when the list scrolls.
    HeaderGoal(navigateBack, navigateToGoalsMinis, model)
}

/**
 * Title content for LargeTopAppBar. A weighted spacer pushes a glimpse card to the bottom of the
 * bar. The card shows either the current random goal, with buttons to open it or shuffle to
 * another, or a message when there is none. It reads the same uiState flow that GoalsScreen reads.
 */
@Composable
private fun GoalsListLargeTopAppBar(
    model: GoalListViewModel,
    navigateToEditGoal: (id: Int) -> Unit
) {
    val uiState by model.uiState.collectAsState()

    val view = LocalView.current
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        Spacer(modifier = Modifier.weight(1f))


        // animateContentSize animates the card's height when the random goal appears, changes or
        // disappears.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(black_trans_50, RoundedCornerShape(8.dp))
                .padding(16.dp)
                .animateContentSize()
        ) {
            Text(
                text = stringResource(R.string.goal_glimpse),
                modifier = Modifier.padding(start = 24.dp),
                color = white_trans_70,
                textAlign = TextAlign.Center,
                style = MementoMoriCustomTypography.caption
            )
            HorizontalDivider(
                modifier = Modifier
                    .padding(start = 24.dp, top = 4.dp, bottom = 8.dp)
                    .width(60.dp),
                color = dream_cream.copy(alpha = 0.6f)
            )
            // Shown only while randomGoal is set. The null check at the end of the card covers the
            // other case, so exactly one of the two branches appears.
            uiState.randomGoal?.let { goal ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.bank_finance_building_finance_ic_svg),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        tint = dream_cream.copy(alpha = 0.6f)
                    )

                    Text(
                        text = goal.title,
                        modifier = Modifier.weight(1f),
                        color = white_trans_70,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MMTypography.bodyLarge
                    )


                    // dropUnlessResumed ignores the click unless the lifecycle is at least
                    // RESUMED. A second tap during a navigation transition therefore does not
                    // navigate twice.
                    IconButton(
                        onClick = dropUnlessResumed {
                            // Haptic feedback is only requested on API 34 (UPSIDE_DOWN_CAKE) and
                            // later. The navigation call below runs on every version.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            navigateToEditGoal(goal.id)
                        },
                        modifier = Modifier
                            .size(32.dp)
                            .bounceClick(),
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.arrow_right_circle_ic_svg),
                                contentDescription = "",
                                tint = white
                            )
                        }
                    )
                }
                // Tapping the pill vibrates on API 34 and later, then asks the view model for
                // another random goal. The new goal reaches this card through uiState.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .background(black_trans_50, RoundedCornerShape(100.dp))
                        .border(1.dp, white_trans_30, RoundedCornerShape(100.dp))
                        .bounceClick()
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .noRippleClickable {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            model.shuffleRandomGoal()
                        },
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Fully qualified because this file imports the material Icon, not the
                    // material3 one.
                    androidx.compose.material3.Icon(
                        painter = painterResource(R.drawable.shuffle_ic_svg),
                        contentDescription = "",
                        tint = white
                    )
                    Text(
                        text = stringResource(R.string.shuffle_goal),
                        color = white,
                        style = MMTypography.bodySmall
                    )
                }
            }
            // The message depends on goalGlimpseId: 0 means no goals, 1 means no active goals, and
            // any other value means no starred goals.
            if (uiState.randomGoal == null) {
                Text(
                    text = stringResource(
                        when (uiState.goalGlimpseId) {
                            0 -> R.string.no_goals_to_show
                            1 -> R.string.no_active_goals_to_show
                            else -> R.string.no_starred_goals_to_show
                        }
                    ),
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.bodySmall
                )
            }
        }

        // Divider painted with a horizontal gradient that is transparent at both ends and
        // dream_cream in the middle. The large padding places it in the lower part of the bar.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 64.dp, top = 50.dp, end = 64.dp, bottom = 40.dp)
                .alpha(1f)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(white.copy(alpha = 0f), dream_cream, white.copy(alpha = 0f))
                    )
                ),
            thickness = 1.dp

        )
    }
}

/**
 * Header overlay: a back button, a goals-minis button and an options button in one row, with the
 * screen title centred over them, all padded below the status bar.
 */
@Composable
fun HeaderGoal(
    navigateBack: () -> Unit,
    navigateToGoalsMinis: () -> Unit,
    goalListViewModel: GoalListViewModel
) {
    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {

        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
        ) {

            // remember keyed on navigateBack keeps the same lambda instance across recompositions
            // until navigateBack itself changes. CustomIconButton therefore receives a stable
            // onClick.
            val onBackClick = remember(navigateBack) {
                {
                    navigateBack()
                }
            }
            CustomIconButton(
                modifier = Modifier
                    .background(black_trans_50, CircleShape)
                    .bounceClick()
                    .testTag("back"),
                onClick = onBackClick,
                icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                iconTint = white
            )
            Spacer(modifier = Modifier.weight(1f))
            // Same pattern as the back button, keyed on navigateToGoalsMinis.
            val onClick = remember(navigateToGoalsMinis) {
                {
                    navigateToGoalsMinis()
                }
            }
            CustomIconButton(
                modifier = Modifier
                    .background(black_trans_50, CircleShape)
                    .bounceClick()
                    .testTag("back"),
                onClick = onClick,
                icon = R.drawable.lightbulb_idea_ic_svg,
                iconTint = white
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Opens the bottom sheet with id 1, which GoalsScreen routes to
            // GoalListOptionBottomSheet.
            CustomIconButton(
                modifier = Modifier
                    .background(black_trans_50, CircleShape)
                    .bounceClick()
                    .testTag("back"),
                onClick = { goalListViewModel.toggleBtmSheet(state = true, btmSheetId = 1) },
                icon = R.drawable.more_options_vertical_ic_svg,
                iconTint = white
            )
        }

        // Placed in the Box after the Row, so it is drawn over the row and stays centred in the
        // header whatever the buttons' widths.
        Text(
            text = stringResource(R.string.goals),
            modifier = Modifier.align(Alignment.Center),
            color = white_trans_70,
            textAlign = TextAlign.Center,
            style = MMTypography.titleSmall
        )
    }
}

/**
 * Card for one goal area. A tap calls navigateToGoal with goal.goalName. The bottom row shows two
 * counts over goalsList, which is used exactly as passed in, with no filtering here.
 */
@Composable
fun GoalsCard(
    modifier: Modifier = Modifier,
    goal: GoalsList,
    navigateToGoal: (goal: String) -> Unit,
    goalsList: List<LifeGoalsEntity>
) {

    // The click is wrapped in dropUnlessResumed, so taps are dropped unless the lifecycle is
    // resumed and one card cannot trigger navigation twice during a transition.
    val cardModifier = modifier
        .bounceClick()
        .noRippleClickable(dropUnlessResumed { navigateToGoal(goal.goalName) })

    Card(
        modifier = cardModifier
            .clip(RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = transparent)

    ) {
        // A gradient from dream_cream at 60% down to light black fills the whole card behind the
        // icon and counts.
        Box(
            modifier = Modifier
                .background(brush = Brush.verticalGradient(listOf(dream_cream.copy(alpha = 0.6f), black_trans_30)))
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    painter = painterResource(goal.imageUrl),
                    contentDescription = goal.goalName,
                    tint = dream_cream
                )
                Text(
                    text = goal.goalName,
                    modifier = Modifier
                        .padding(end = 8.dp),
                    color = dream_cream,
                    style = MMTypography.labelLarge
                )
            }
            // Two equal-weight columns split by a thin divider. The left shows the status 1 count
            // over goalsList.size and the right the status 2 count. For example, four goals with
            // one at status 1 and two at status 2 read 1/4 and 2/4.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val activeGoal = goalsList.filter { it.goalStatus == 1 }.size
                        Text(text = activeGoal.toString(), color = dream_cream, modifier = Modifier.padding(start = 8.dp), style = MMTypography.labelMedium)
                        Text(text = "/${goalsList.size}", color = dream_cream.copy(alpha = 0.6f), modifier = Modifier.padding(end = 8.dp), style = MMTypography.labelMedium)
                    }
                    Text(
                        text = stringResource(R.string.done),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = dream_cream.copy(alpha = 0.6f),
                        style = MementoMoriCustomTypography.caption
                    )
                }
                VerticalDivider(
                    modifier = Modifier.height(32.dp),
                    color = dream_cream.copy(alpha = 0.2f)
                )
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val completedGoal = goalsList.filter { it.goalStatus == 2 }.size
                        Text(text = completedGoal.toString(), color = dream_cream, modifier = Modifier.padding(start = 8.dp), style = MMTypography.labelMedium)
                        Text(text = "/${goalsList.size}", color = dream_cream.copy(alpha = 0.6f), modifier = Modifier.padding(end = 8.dp), style = MMTypography.labelMedium)
                    }
                    Text(
                        text = stringResource(R.string.active),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = dream_cream.copy(alpha = 0.6f),
                        style = MementoMoriCustomTypography.caption
                    )
                }
            }
        }
    }
}
