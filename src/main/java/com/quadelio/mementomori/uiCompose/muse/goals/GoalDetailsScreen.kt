/*
 * Shows one goal area: a scene background, a collapsing header with a progress ring, filter tabs,
 * a list of goal cards and an add-goal bottom sheet. On entry the screen tells the ViewModel which
 * goal type and background to load. It then redraws from `model.uiState`, which the child
 * composables also collect for themselves. Taps are forwarded to ViewModel methods: toggling the
 * sheet, changing the tab, changing a goal's status or priority. Navigation leaves through the
 * three lambdas. The background and the scroll state work together: how far the top bar has
 * collapsed picks the gradient over the image and whether the floating button is expanded.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalFilterTabs
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import com.quadelio.mementomori.uiCompose.utilUis.LargeTopAppBar
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.uiCompose.utilUis.shadow
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeChild

/**
 * `goalType` is a goal area name used in two places. It is sent once to `updateGoalType`, and the
 * header looks it up in `goalsCardList` to find its title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GoalDetailsScreen(
    model: GoalDetailsViewModel = hiltViewModel(),
    goalType: String,
    navToNewGoal: (goalType: Int, goalTitle: String, priorityStatus: Int, startDate: String, endDate: String) -> Unit,
    navToEditGoal: (goalId: Int) -> Unit,
    navBack: () -> Unit,
) {

    // The key is a constant, so this effect launches when the screen enters composition and again
    // only if it leaves and re-enters, not on every lifecycle resume.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        model.getCurrentBg()
    }

    // Both flows are collected here for the screen's own drawing; the sheet callback, top bar and
    // tabs collect `uiState` again on their own.
    val uiState by model.uiState.collectAsState()
    val newGoalBtmSheetUiState by model.newGoalBtmSheetUiState.collectAsState()

    // One remembered `HazeState` links the background image, which is the haze source, with the
    // count text, which is a `hazeChild`, so the count is drawn with the haze of that image behind
    // it.
    val hazeState = remember { HazeState() }

    // Keyed on `Unit`, so it runs once per entry into composition; the counts, tabs and list below
    // come from what the ViewModel publishes after this call.
    LaunchedEffect(Unit) {
        model.updateGoalType(goalName = goalType)
    }

    // `collapsedFraction` goes from 0 when the bar is fully expanded to 1 when it is collapsed. It
    // picks the background gradient and the floating button's expanded state. The Scaffold's
    // `nestedScroll` feeds list scrolling into it.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // `skipPartiallyExpanded` makes the sheet open straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet is in composition only while `isBtmSheetVisible` is true;
    // `toggleBtmSheetState(true)` from the floating button or the empty state sets that flag.
    AnimatedVisibility(
        visible = uiState.isBtmSheetVisible,
        enter = slideInVertically(),
        exit = slideOutHorizontally()
    ){
        // The drag handle takes the background's primary colour, falling back to index 1 before a
        // background is loaded. Zero content insets leave any inset handling to the sheet content.
        ModalBottomSheet(
            onDismissRequest = GoalDetailsCloseSheet(model),
            sheetState = sheetState,
            dragHandle = {
                BottomSheetDefaults.DragHandle(
                    color = listOfPrimaryColors[uiState.currentBg ?: 1]
                )
            },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            // Only sheet id 0, the add-goal sheet, has content.
            if (uiState.btmSheetId == 0) {
                // The callback gets the live `State` of both flows plus `navToNewGoal`, whose
                // parameters carry goal type, title, priority, start date and end date to the
                // new-goal destination.
                AddNewGoalBtmSheet(
                    model,
                    GoalDetailsAddGoalCallback(
                        model,
                        model.uiState.collectAsState(),
                        navToNewGoal,
                        model.newGoalBtmSheetUiState.collectAsState()
                    )
                )
            }
        }
    }

    // While `currentBg` is null the whole background block is skipped. Once set, it indexes both
    // `listOfPrimaryColors` and `customSceneList`, so it must be a valid position in both lists.
    uiState.currentBg?.let { currentBgId ->
        val currentGradient =
            if (scrollBehavior.state.collapsedFraction <= 0.2f) {
                // This set is used up to 20% collapsed. At 0.15 this one is chosen; at 0.5 the
                // darker set below is chosen. Stops at 0.4 (clear) and 0.5 (solid black) make a
                // sharp band before fading into the scene colour.
                arrayOf(
                    0.0f to black_trans_40,
                    0.1f to black.copy(alpha = 0.2f),
                    0.4f to black.copy(alpha = 0.0f),
                    0.5f to black,
                    1f to listOfPrimaryColors[currentBgId]
                )
            } else {
                // Once the bar is past 20% collapsed, the top stays dimmed at 40–60% black down to
                // 0.4, so the smaller bar stays readable over the image.
                arrayOf(
                    0.0f to black.copy(alpha = 0.4f),
                    0.2f to black.copy(alpha = 0.6f),
                    0.4f to black.copy(alpha = 0.6f),
                    1f to listOfPrimaryColors[currentBgId]
                )
            }
        // `imagePath!!` throws if the chosen scene has no image path. `Crop` fills the whole
        // screen and cuts off the overflow instead of letterboxing.
        Image(
            painter = painterResource(id = customSceneList[currentBgId].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier
                .fillMaxSize()
                .haze(hazeState),
            contentScale = ContentScale.Crop
        )
        // A flat 20% black dim over the whole image, applied before the gradient layer.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black.copy(alpha = 0.2f))
        )
        // The spread operator passes each offset-to-colour pair as a colour stop, so the offsets
        // in the arrays above decide where each colour sits.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(*currentGradient)
                )
        )
    }

    // The container is transparent so the background layers emitted above show through. IME insets
    // make `innerPadding` track the keyboard, but only its top value is used below.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                { LargeTopAppBarGoalsDetailScreen(goalDetailsViewModel = model) },
                {
                    // Shows done over total, for example "3/8", next to the progress ring in the
                    // app bar.
                    Text(
                        text = "${uiState.doneGoalsCount}/${uiState.allGoalsCount}",
                        modifier = Modifier.hazeChild(state = hazeState),
                        color = dream_cream,
                        style = MMTypography.titleSmall
                    )
                },
                120.dp,
                scrollBehavior = scrollBehavior,
                pinned = false
            )
        },
        floatingActionButton = {
            if (uiState.filteredGoalsList.isNotEmpty()) {
                // The floating button exists only while `filteredGoalsList` has items; otherwise
                // the empty state's button opens the same sheet. `dropUnlessResumed` ignores taps
                // unless the lifecycle is at least resumed.
                val onNewGoalClick = dropUnlessResumed { model.toggleBtmSheetState(true) }
                // Fades from the background's primary colour, or index 1 before one is loaded, to
                // black.
                val fabBrush = Brush.verticalGradient(
                    listOf(listOfPrimaryColors[uiState.currentBg ?: 1], black)
                )
                // True only while the bar is fully expanded (fraction exactly 0), so the first
                // scroll that starts collapsing it turns this false.
                val expanded = scrollBehavior.state.collapsedFraction == 0.0f
                val fabShape = FloatingActionButtonDefaults.largeShape
                val fabElevation = FloatingActionButtonDefaults.elevation(4.dp)
                val fabModifier = Modifier
                    .bounceClick()
                    .border(
                        1.dp,
                        Brush.verticalGradient(listOf(dream_cream, transparent)),
                        CircleShape
                    )
                    .testTag("New Goal")
                    .shadow(black_trans_30, 0.dp, 0.dp, 24.dp)

                // Arguments are positional, so their order must match the parameter order of the
                // `utilUis` `ExtendedFloatingActionButton`: text, icon, click, modifier, expanded,
                // shape, brush, elevation.
                ExtendedFloatingActionButton(
                    { Text("New Goal") },
                    { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
                    onNewGoalClick,
                    fabModifier,
                    expanded,
                    fabShape,
                    fabBrush,
                    fabElevation
                )
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        containerColor = transparent,
        contentWindowInsets = WindowInsets.ime
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .padding(
                    top = innerPadding.calculateTopPadding()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Tab taps go straight to `changeGoalFilterTab`; the tabs read the selected id and
            // counts from `uiState` themselves.
            GoalTabs(
                model,
                modifier = Modifier,
                changeTab = model::changeGoalFilterTab
            )

            // Read into locals so they can key the `remember` below; the filter reruns only when
            // the tab or the list changes.
            val selectedGoalTabId = uiState.selectedGoalTabId
            val filteredGoalsList = uiState.filteredGoalsList
            // Tab 1 lists every goal, tab 2 the starred ones, any other tab the active ones
            val filteredGoals = remember(selectedGoalTabId, filteredGoalsList) {
                when(uiState.selectedGoalTabId){
                    1 -> uiState.filteredGoalsList
                    2 -> uiState.filteredGoalsList.filter { it.priorityStatus == 1 }
                    else -> uiState.filteredGoalsList.filter { it.goalStatus == 2 }
                }
            }

            // Bottom content padding of 80dp leaves room after the last card; 16dp spacing
            // separates cards.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .heightIn(min = 1000.dp),
                contentPadding = PaddingValues(top = 16.dp, bottom = 80.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // An area with no goals yet shows the empty state, the way into its first goal.
                if (filteredGoals.isEmpty()) item { EmptyGoalsState(model) }
                // Keying by `goal.id` keeps each card's remembered expansion and colour animation
                // with its goal when filtering or order changes. Lazy list keys must be unique, so
                // two goals with the same id make the list throw.
                items(
                    items = filteredGoals,
                    key = { goal: LifeGoalsEntity -> goal.id }
                ) { goal ->
                    GoalCard(
                        goalDetailsViewModel = model,
                        currentGoal = goal,
                        currentBg = uiState.currentBg ?: 1,
                        navToEditGoal = { navToEditGoal(goal.id) }
                    )
                }
            }
        }
    }

    // Emitted after the Scaffold, with the back action wired to `navBack`.
    HeaderGoalDetails(
        goalType = goalType,
        leftAction = { navBack() },
        rightAction = {  },
        modifier = Modifier
    )
}

/**
 * Draws the expanded area of the top app bar: a ring and percentage showing done goals out of all
 * goals.
 */
@Composable
fun LargeTopAppBarGoalsDetailScreen(
    goalDetailsViewModel: GoalDetailsViewModel,
) {
    val uiState by goalDetailsViewModel.uiState.collectAsState()
    val totalGoals = uiState.allGoalsCount
    val doneGoals= uiState.doneGoalsCount

    // With 3 done of 8, progress is 0.375. With no goals it stays 0 instead of dividing by zero.
    val progressFromStart = if(totalGoals ==0) 0f else doneGoals.toFloat()/totalGoals

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 48.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The progress is passed as a lambda, so the ring reads the value when it draws.
        CircularProgressIndicator(
            progress = { progressFromStart },
            modifier = Modifier
                .size(160.dp)
                .align(Alignment.Center),
            color = dream_cream,
            strokeWidth = 6.dp,
            trackColor = white_trans_30,
            strokeCap = StrokeCap.Round
        )

        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 0.375 × 100 = 37.5, and `toInt` truncates it to 37, showing "37 %"; 0.999 shows "99
            // %", so only a full 1.0 shows 100.
            Text(
                text = (progressFromStart*100).toInt().toString() + " %",
                modifier = Modifier,
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.titleMedium,
            )
            Text(
                text = stringResource(R.string.done),
                modifier = Modifier,
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.labelMedium,
            )
        }
    }
}


/**
 * Draws one pill-shaped row with one equal-width segment for each entry of `GoalFilterTabs`; the
 * selected segment is marked by `tab.id` matching `selectedGoalTabId`.
 */
@Composable
fun GoalTabs(
    goalDetailsViewModel: GoalDetailsViewModel,
    modifier: Modifier = Modifier,
    changeTab: (Int) -> Unit
) {
    val uiState by goalDetailsViewModel.uiState.collectAsState()
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 32.dp)
            .height(40.dp)
            .border(
                width = 1.dp,
                color = dream_cream,
                shape = RoundedCornerShape(40.dp)
            ),
        shape = RoundedCornerShape(40.dp),
        colors = CardDefaults.cardColors(containerColor = transparent)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The test tag uses the list position, while the click and selection use tab.id, so
            // reordering GoalFilterTabs changes tags but not behaviour.
            GoalFilterTabs.forEachIndexed { index, tab ->
                val isSelectedTab = tab.id == uiState.selectedGoalTabId
                // The same colour is used for the fill and the border. The selected tab gets a
                // tinted pill, and the others get a transparent one with the same size.
                val tabColor = if (isSelectedTab) dream_cream.copy(alpha = 0.4f) else transparent
                // `weight(1f)` gives every tab an equal share of the row whatever its label
                // length.
                Row(
                    modifier = Modifier
                        .background(color = tabColor, shape = RoundedCornerShape(40.dp))
                        .border(width = 1.dp, color = tabColor, shape = RoundedCornerShape(40.dp))
                        .height(40.dp)
                        .weight(1f)
                        .testTag("tab_$index")
                        .noRippleClickable { changeTab(tab.id) },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The check icon animates in and out with selection; its content description
                    // is the tab's name.
                    AnimatedVisibility(
                        visible = isSelectedTab,
                        modifier = Modifier
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.check_tick_done_ic_svg),
                            contentDescription = stringResource(tab.tabName),
                            modifier = Modifier.size(16.dp),
                            tint = dream_cream
                        )
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    // Picks the count the same way the screen picks the list: id 1 all goals, id 2
                    // starred, any other id active.
                    val count = when(tab.id) {
                        1 -> uiState.allGoalsCount
                        2 -> uiState.starredGoalsCount
                        else -> uiState.activeGoalsCount
                    }
                    // The label joins the tab's string resource and its count, for example "<name>
                    // (4)".
                    Text(
                        text = stringResource(tab.tabName) + " ($count)",
                        modifier = Modifier.padding(),
                        color = if (isSelectedTab) {
                            dream_cream
                        } else {
                            dream_cream.copy(alpha = 0.4f)
                        },
                        textAlign = TextAlign.Center,
                        style = MMTypography.bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * The back button and title bar, padded below the status bar so it does not overlap system icons.
 */
@Composable
fun HeaderGoalDetails(
    modifier: Modifier = Modifier,
    goalType: String,
    leftAction: () -> Unit,
    rightAction: () -> Unit,
) {
    Box(
        modifier = modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Tapping it calls `leftAction`, which the screen wires to `navBack`.
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .background(
                    color = black_trans_50,
                    shape = CircleShape
                )
                .testTag("back"),
            onClick = { leftAction() },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )

        // The title comes from the first `goalsCardList` entry whose `goalName` equals `goalType`;
        // with no match, or a null title, the text is empty.
        Text(
            text =  goalsCardList.find { it.goalName == goalType }?.goalTitle?.let { 
                stringResource( it) } ?: "",
            modifier = Modifier.align(Alignment.Center),
            color = white_trans_70,
            textAlign = TextAlign.Center,
            style = MMTypography.titleSmall,
        )
    }
}

/**
 * Draws one goal as a card with a status button, title, reminder and star icons, optional expanded
 * progress content, and an expand bar for status-1 goals. Tapping the card opens the editor.
 */
@Composable
fun GoalCard(
    modifier: Modifier = Modifier,
    goalDetailsViewModel: GoalDetailsViewModel,
    currentGoal: LifeGoalsEntity,
    currentBg: Int = 1,
    navToEditGoal: () -> Unit
) {

    // This is remembered without a key, so the start value comes from the first composition only:
    // expanded for status 2. After that, only the check button (which collapses it) and the expand
    // bar (which toggles it) change it.
    var expandCard by remember { mutableStateOf(currentGoal.goalStatus == 2) }
    // The card colour animates over 600 ms between the darker status-1 colour and the cream tint
    // used for all other statuses.
    val cardColor by animateColorAsState(
        targetValue = if (currentGoal.goalStatus == 1) black_trans_30 else dream_cream.copy(alpha = 0.2f),
        animationSpec = tween( 600),
    )

    // The host view is captured for the haptic feedback in the tap handlers below.
    val view = LocalView.current
    // Drop click events if the view is not in a resumed state.
    val customOnClick =
        dropUnlessResumed {
            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            navToEditGoal()
        }

    // `bounceClick` and the click handler sit on the whole card, so a tap anywhere outside the
    // inner controls opens the editor.
    Card(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .bounceClick()
            .noRippleClickable(customOnClick),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = cardColor),
    ) {

        // `animateContentSize` smooths the height change when the progress content or the expand
        // bar appears or disappears.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
        ) {

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                //  Check button
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(black)
                        .border(1.dp, dream_cream.copy(alpha = 0.3f), CircleShape)
                        .noRippleClickable(
                            dropUnlessResumed {
                                // Vibrates, asks the ViewModel to update this goal's status, and
                                // collapses the card; the new status arrives back through
                                // `uiState`.
                                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                                goalDetailsViewModel.updateStatusOfGoal(currentGoal)
                                expandCard = false
                            }
                        ),
                ) {
                    // Status 0 shows an empty circle, status 1 a check, and any other status a
                    // target icon.
                    if (currentGoal.goalStatus != 0) {
                        Icon(
                            painter = painterResource(
                                id =
                                    if (currentGoal.goalStatus == 1) R.drawable.check_tick_done_ic_svg
                                    else R.drawable.track_radar_target_circle_ic_svg
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .size(20.dp)
                                .align(Alignment.Center),
                            tint = dream_cream,
                        )
                    }
                }

                // Goal title
                Text(
                    text = currentGoal.title,
                    modifier = Modifier.weight(1f),
                    color = if (currentGoal.goalStatus == 1) dream_cream.copy(alpha = 0.6f) else dream_cream,
                    style = MMTypography.bodyMedium.copy(
                        textDecoration = if (currentGoal.goalStatus == 1 ) {
                            TextDecoration.LineThrough
                        } else {
                            TextDecoration.None
                        }
                    )
                )

                // Reminder
                if (currentGoal.reminderStatus == 1) {
                    // The bell is shown only for `reminderStatus` 1; other values leave the row
                    // without it.
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.notifications_bell_active_ic_svg),
                        contentDescription = "Star task",
                        tint = white
                    )
                }

                // Star
                Icon(
                    painter =
                        painterResource(
                            id = if(currentGoal.priorityStatus == 1) {
                                // `priorityStatus` 1 shows the filled star. The same value puts
                                // the goal in the starred tab's list.
                                R.drawable.star_rating_favorite_priority_fill_ic_svg
                            } else {
                                R.drawable.star_rating_favorite_priority_ic_svg
                            }
                        ),
                    contentDescription = "Star task",
                    modifier = Modifier
                        .noRippleClickable(
                            dropUnlessResumed {
                                // Tapping the star sends the whole entity to the ViewModel; the
                                // icon changes only when the updated goal comes back through
                                // state.
                                goalDetailsViewModel.updatePriorityOfGoal(currentGoal)
                            }
                        )
                        .size(24.dp),
                    tint = white
                )
            }

            // Expanded, the card shows the goal's dates, days left and progress.
            AnimatedVisibility(
                visible = expandCard,
                enter = expandVertically(),
                exit = shrinkVertically(),
                // a class of a composable function type gets no generic invoke bridge: call its invoke directly
                content = { GoalCardProgressContent(currentGoal)(this) }
            )

            // Expand toggle, shown for completed goals
            if (currentGoal.goalStatus == 1) {
                // Remembered per card, and only while the goal has status 1; it holds the arrow
                // angle, 0 when collapsed and 180 when expanded.
                val arrowRotation = remember { Animatable(0f) }
                // This relaunches on every change of `expandCard` and cancels any running
                // animation. A card that starts expanded turns its arrow from 0 to 180 on first
                // show.
                LaunchedEffect(expandCard) {
                    arrowRotation.animateTo(if (expandCard) 180f else 0f)
                }
                // The expand bar: its top corners round to 8dp only while expanded. The gradient
                // runs from cream to the background's primary colour.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            brush = Brush.linearGradient(
                                listOf(
                                    dream_cream.copy(alpha = 0.0f),
                                    dream_cream.copy(alpha = 0.3f),
                                    dream_cream.copy(alpha = 0.1f)
                                )
                            ),
                            shape = RoundedCornerShape(
                                topStart = if (expandCard) 8.dp else 0.dp,
                                topEnd = if (expandCard) 8.dp else 0.dp,
                                bottomEnd = 4.dp,
                                bottomStart = 4.dp
                            )
                        )
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    dream_cream.copy(alpha = 0.1f),
                                    listOfPrimaryColors[currentBg]
                                )
                            ),
                            shape = RoundedCornerShape(
                                topStart = if (expandCard) 8.dp else 0.dp,
                                topEnd = if (expandCard) 8.dp else 0.dp,
                                bottomEnd = 4.dp,
                                bottomStart = 4.dp
                            )
                        )
                        .noRippleClickable { expandCard = !expandCard }
                ) {
                    // The down arrow turns with `arrowRotation`, pointing up once the card is
                    // expanded.
                    Icon(
                        painter = painterResource(id = R.drawable.expand_more_arrow_down_ic_svg),
                        contentDescription = "",
                        modifier = Modifier
                            .rotate(arrowRotation.value)
                            .align(Alignment.Center),
                        tint = white_trans_70
                    )
                }
            }
        }
    }
}

/**
 * Shown in place of the goal cards while the selected tab lists none; its button opens the add-goal
 * sheet that the floating button opens once goals exist.
 */
@Composable
fun EmptyGoalsState(goalDetailsViewModel: GoalDetailsViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.no_goals_to_show),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodyMedium
        )
        // Opens the add-goal sheet through `toggleBtmSheetState(true)`; `dropUnlessResumed` drops
        // taps unless the lifecycle is at least resumed.
        Text(
            text = stringResource(R.string.new_goal),
            modifier = Modifier
                .background(black_trans_50, RoundedCornerShape(100.dp))
                .border(1.dp, dream_cream, RoundedCornerShape(100.dp))
                .bounceClick()
                .noRippleClickable(dropUnlessResumed { goalDetailsViewModel.toggleBtmSheetState(true) })
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = dream_cream,
            style = MMTypography.bodyMedium
        )
    }
}
