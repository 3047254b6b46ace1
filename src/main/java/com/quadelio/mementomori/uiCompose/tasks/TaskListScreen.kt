/*
 * Draws the task list screen and holds the date arithmetic for repeating tasks. TaskListScreen
 * reads TaskListViewModel's uiState flow and its LiveData task and count streams, then picks the
 * pair that matches the current list name. It lays out a blurred scene background, a collapsing
 * header, a lazy list of TaskCard rows, and sheets and dialogs chosen by numeric ids in the UI
 * state. Most user actions flow back as view model calls, whose state changes drive the next
 * recomposition. When an open repeating task is ticked, taskCardInfoClick asks getNewRepeatDate
 * for the next yyyy-MM-dd date and adds a fresh copy before marking the original done.
 */
package com.quadelio.mementomori.uiCompose.tasks

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.Toast
import com.quadelio.mementomori.uiCompose.tasks.uiStates.TaskListUiStates
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.annotation.RequiresApi
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.navigation.BottomAppNavBar
import com.quadelio.mementomori.navigation.TopLevelDestination
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60 as Dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.faint_white
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.vibrantGreen
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.LargeTopAppBar
import com.quadelio.mementomori.uiCompose.utilUis.FloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.shadow
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeChild
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.delay
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import kotlin.math.floor

/**
 * Screen entry point. It collects every stream once at this level and passes the view model down,
 * so child composables such as TaskCard and the header read the same uiState and report clicks
 * straight to the view model. The bottom sheet and the dialog are composed only while their
 * visibility flags are set, and each one's content is chosen by an id that the opener passes along
 * with the flag.
 */
@SuppressLint("SimpleDateFormat", "SuspiciousIndentation")
@OptIn(
    ExperimentalMaterial3Api::class,
    ExperimentalFoundationApi::class
)
@Composable
fun TaskListScreen(
    taskListViewModel: TaskListViewModel = hiltViewModel(),
    navController: NavHostController,
    selectedDestination: String,
    navigateToTOpLevelDestination: (TopLevelDestination) -> Unit,
    hazeState:HazeState
) {

    /*
    Refresh user status and screen data
     */
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {

        //Check whether the current user is an infinite user
        taskListViewModel.isUserInfinite()

        //Refresh the screen to reflect any changes
        taskListViewModel.refreshScreen()
    }
    /*
    Handling the back button within tasks journey
     */
    BackHandler {
        // While this screen is composed, back pops one entry off the navigation stack instead of
        // being left to the system.
        navController.popBackStack()
    }


    /*
    Update Initial taskList name
     */
    LaunchedEffect(Unit) {
        // Keyed on a constant like the refresh effect above it, so both run each time the screen
        // enters composition; coming back to this screen therefore starts again on the list named
        // here.
        taskListViewModel.updateTaskListName("Today")
    }

    // uiState is a state flow, so it has a value from the first frame; the LiveData streams below
    // read as null until each emits once, which is why every use of them allows null.
    val uiState by taskListViewModel.uiState.collectAsState()
    val readTodayTasks by taskListViewModel.readTodayTasks.observeAsState()
    val readUpcomingTasks by taskListViewModel.readUpcomingTasks.observeAsState()
    val readOverdueTasks by taskListViewModel.readOverdueTasks.observeAsState()
    val readImportantTasks by taskListViewModel.readImportantTasks.observeAsState()
    val readAllTasks by taskListViewModel.readAllTasks.observeAsState()
    val readFilteredTasksInTaskList by taskListViewModel.readFilteredTasksInTaskList.observeAsState()
    val readCountsOfTodayTasks by taskListViewModel.readCountsOfTodayTasks.observeAsState()
    val readCountsOfUpcomingTasks by taskListViewModel.readCountsOfUpcomingTasks.observeAsState()
    val readCountsOfOverdueTasks by taskListViewModel.readCountsOfOverdueTasks.observeAsState()
    val readCountsOfImportantTasks by taskListViewModel.readCountsOfImportantTasks.observeAsState()
    val readCountsOfAllTasks by taskListViewModel.readCountsOfAllTasks.observeAsState()
    val readCountsFromFilteredTaskList by taskListViewModel.readCountsFromFilteredTaskList.observeAsState()


    // The first five quickTaskList titles each select their own stream; any other name is treated
    // as a custom list and shown from the filtered stream. The two count selections below follow
    // the same order, so the list and its counts come from the matching pair.
    val taskList = when (uiState.currentListName) {
        quickTaskList[0].taskListTitle -> readTodayTasks
        quickTaskList[1].taskListTitle -> readUpcomingTasks
        quickTaskList[2].taskListTitle -> readOverdueTasks
        quickTaskList[3].taskListTitle -> readImportantTasks
        quickTaskList[4].taskListTitle -> readAllTasks
        else -> readFilteredTasksInTaskList
    }

    // Null until the matching count stream emits; CollapsingToolbarTaskListScreen draws neither
    // its counts nor the list button while this is null.
    val totalTaskCount = when (uiState.currentListName) {
        quickTaskList[0].taskListTitle -> readCountsOfTodayTasks?.totalTaskCount
        quickTaskList[1].taskListTitle -> readCountsOfUpcomingTasks?.totalTaskCount
        quickTaskList[2].taskListTitle -> readCountsOfOverdueTasks?.totalTaskCount
        quickTaskList[3].taskListTitle -> readCountsOfImportantTasks?.totalTaskCount
        quickTaskList[4].taskListTitle -> readCountsOfAllTasks?.totalTaskCount
        else -> readCountsFromFilteredTaskList?.totalTaskCount

    }

    // Same selection for the done count; a null here only leaves out the number after the
    // completed label.
    val doneTaskCount = when (uiState.currentListName) {
        quickTaskList[0].taskListTitle -> readCountsOfTodayTasks?.doneTaskCount
        quickTaskList[1].taskListTitle -> readCountsOfUpcomingTasks?.doneTaskCount
        quickTaskList[2].taskListTitle -> readCountsOfOverdueTasks?.doneTaskCount
        quickTaskList[3].taskListTitle -> readCountsOfImportantTasks?.doneTaskCount
        quickTaskList[4].taskListTitle -> readCountsOfAllTasks?.doneTaskCount
        else -> readCountsFromFilteredTaskList?.doneTaskCount
    }

    // Exit-until-collapsed: scrolling the list up first shrinks the top bar to its collapsed
    // height. collapsedFraction, from 0 when expanded to 1 when collapsed, drives both the
    // gradient choice and the overlay list button below.
    val scrollBehaviour =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
            snapAnimationSpec = tween(
                easing = LinearEasing
            )
        )

    // Bottom sheet controller
    val bottomSheetScaffoldState = rememberModalBottomSheetState(skipPartiallyExpanded = true )


    /*
    Handles Bottom Sheet level Ui and logic
     */
    if (uiState.isBtmSheetVisible) {

        // Any dismissal, whether swipe, scrim tap or back, hides the sheet and resets two drafts:
        // the list chosen for a new task goes back to the name given here and the new task text is
        // cleared, so a reopened add sheet starts empty.
        ModalBottomSheet(
            onDismissRequest = {
                taskListViewModel.toggleBtmSheet(false,0)
                taskListViewModel.updateTaskListNameWhileAdding("My Tasks")
                taskListViewModel.updateNewTask("")
            },
            sheetState = bottomSheetScaffoldState,
            dragHandle = {
                BottomSheetHeaderStrip(
                    bgColor = listOfSecondaryColors[uiState.currentBg]
                )
            },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            // btmSheetId is set together with the visibility flag by toggleBtmSheet: 0 comes from
            // the add button, 1 from the list name button and 4 from a long press on a task card.
            // Any id outside 0 to 5 falls to the task-list item menu.
            when(uiState.btmSheetId) {

                0 -> QuickTaskAddBtmSheet(taskListViewModel)
                1 -> ChooseTaskListBtmSheet(taskListViewModel = taskListViewModel, navController = navController)
                2 -> TaskHelpInfoBtmSheet(taskListViewModel)
                3 -> TaskListManagerInfoBtmSheet(taskListViewModel)
                // Only the second option is offered here, with ShowNewTaskListDialog as its
                // action; the else branch below offers both options with TaskListItemMenuAction.
                4 -> OptionsMenuBtmSheet(
                    optionsList = listOf(
                        listOfOption[1]), ShowNewTaskListDialog(taskListViewModel)
                )
                5-> NewTaskMenuListBtmSheet(taskListViewModel)
                else ->{
                    // Collects uiState a second time and passes the State object rather than its
                    // value, so whatever the action reads through it is the value at the moment it
                    // runs.
                    OptionsMenuBtmSheet(
                        optionsList = listOf(listOfOption[0],listOfOption[1]), TaskListItemMenuAction(taskListViewModel, taskListViewModel.uiState.collectAsState())
                    )
                }


            }
        }

    }
        /*
        Handles Dialog For Some Options
         */
        if (uiState.isAlertDialogVisible) {


            // Back press and a tap outside both end in onDismissRequest, so every way of closing
            // goes through the same view model call.
            Dialog(
                onDismissRequest = {

                    taskListViewModel.toggleDialogVisible(false,0)
                },
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true
                ),
            ) {

                // alertDialogId picks the content. Id 2 is set by the play badge on a task card,
                // id 4 confirms deleting one task, and any id outside 0 to 4 confirms deleting a
                // task list.
                when(uiState.alertDialogId) {
                    0 -> {
                        QuickTaskListAddDialog(taskListViewModel, uiState.currentBg)

                    }
                    // Id 1 shows the quick add sheet content inside a centred dialog instead of
                    // the bottom sheet.
                    1 -> QuickTaskAddBtmSheet(taskListViewModel)
                    2 -> TaskPlayBtmSheet(taskListViewModel, navController )
                    3-> RenameCustomTaskListDialog(taskListViewModel,uiState.currentBg)
                        4 -> CustomAlertDialog(
                        title = R.string.delete_question,
                        description = R.string.are_you_sure_you_want_to_delete_task,
                        positiveText = R.string.delete,
                        negativeText = R.string.cancel,
                        positiveAction = DeleteTaskAction(taskListViewModel.uiState.collectAsState(), taskListViewModel),
                        negativeAction = HideTaskSheetAction(taskListViewModel),
                        currentBg = uiState.currentBg
                    )
                    else -> {
                        CustomAlertDialog(
                            title = R.string.delete_question,
                            description = R.string.are_you_sure_you_want_to_delete_task_list,
                            positiveText = R.string.delete,
                            negativeText = R.string.cancel,
                            positiveAction = DeleteTaskListAction(taskListViewModel.uiState.collectAsState(), taskListViewModel),
                            negativeAction = ShowTaskListSheetAction(taskListViewModel),
                            currentBg = uiState.currentBg
                        )
                    }
                }

            }

        }

    // Primary colour of the current scene. currentBg indexes listOfPrimaryColors,
    // listOfSecondaryColors and customSceneList alike, so it must be a valid index in all three.
    val primcol = listOfPrimaryColors[uiState.currentBg]
        // Colour stops for the expanded header: black_trans_40 at the top fades to clear by 0.4,
        // jumps to solid black at 0.5 and blends into the scene's primary colour at the bottom.
        val blackTrans = listOf(
            black_trans_40,
            black.copy(
                alpha = 0.2f
            ),
            black.copy(
                alpha = 0.0f
            ),
            black,
            primcol
        )

        // Stops for a mostly collapsed header: a darker band of 40 to 60% black over the top 40%,
        // then a blend into the primary colour.
        val blackTrans_1 = listOf(
            black.copy(
                alpha = 0.4f
            ),black.copy(
                alpha = 0.6f
            ),black.copy(
                alpha = 0.6f
            ),
            primcol
        )
        // Switches stop sets at 20% collapse. Example: a collapsedFraction of 0.15 uses
        // blackTrans, while 0.5 uses blackTrans_1. Because collapsedFraction is read during
        // composition, each scroll step that changes it recomposes this screen.
        val pairs = if (scrollBehaviour.state.collapsedFraction <= 0.2f) {
            arrayOf(
                0.0f to blackTrans[0],
                0.1f to blackTrans[1],
                0.4f to blackTrans[2],
                0.5f to blackTrans[3],
                1.0f to blackTrans[4]
            )
    }
    else {
            arrayOf(
                0.0f to blackTrans_1[0],
                0.2f to blackTrans_1[1],
                0.4f to blackTrans_1[2],
                1.0f to blackTrans_1[3]
            )
    }

    // The scene image is the haze source: hazeChild areas sharing hazeState, such as the toolbar
    // icon circle, blur what this image draws, and the same state is handed to BottomAppNavBar.
    // imagePath is force-unwrapped, so every scene reachable through currentBg needs one.
    Image(
        painter = painterResource(customSceneList[uiState.currentBg].imagePath!!),
        contentDescription = "BgImage",
        modifier = Modifier
            .fillMaxSize()
            .haze(
                hazeState
            ),
        contentScale = ContentScale.Crop,
    )
    // A flat 20% black layer dims the image before the gradient is laid on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                black.copy(
                    alpha = 0.2f
                )
            )
    )
    // Spreads the chosen stop pairs into a vertical gradient across the full screen height.
    Box(
        Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    *pairs
                )
            )
    )

    // The nested scroll connection lets the LazyColumn inside report its scroll to the top bar,
    // which is how the header collapses. The transparent container keeps the background layers
    // drawn before it visible.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehaviour.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = {
                    CollapsingToolbarTaskListScreen(
                        taskListViewModel = taskListViewModel,
                        totalTaskCount = totalTaskCount,
                        doneTaskCount = doneTaskCount,
                    )
                },
                maxHeight = 120.dp,
                elevation = 4f,
                modifier = Modifier,
                backgroundColor = transparent,
                scrolledBackgroundColor = transparent,
                scrollBehavior = scrollBehaviour,
                pinned = false,
                actions = {
                   CollapsingToolbarActions(
                       hazeState = hazeState,
                         taskListName = uiState.currentListName
                   )
                }
            )
        },
        bottomBar = {
            BottomAppNavBar(
                selectedDestination = selectedDestination,
                navigateToTOpLevelDestination = navigateToTOpLevelDestination,
                hazeState = hazeState
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { taskListViewModel.toggleBtmSheet(true, 0) },
                modifier = Modifier
                    .bounceClick()
                    .border(
                        1.dp,
                        Brush.verticalGradient(
                            listOf(
                                Dream_cream,
                                transparent
                            )
                        ),
                        CircleShape
                    )
                    .shadow(
                        black_trans_30,
                        0.dp,
                        0.dp,
                        24.dp
                    ),
                containerBrush = Brush.verticalGradient(
                    listOf(
                        listOfPrimaryColors[uiState.currentBg],
                        black
                    )
                ),
                shape = CircleShape,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.plus_add_ic_svg),
                        contentDescription = "Add New Icon",
                        modifier = Modifier.size(24.dp)
                    )
                }
            )
        },
        floatingActionButtonPosition = FabPosition.End,
        containerColor = transparent,
    )
    { innerPadding ->

            AnimatedContent(
                targetState = taskList,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = ""
            ) {
                // Null also covers the time before the selected stream first emits, so the empty
                // state shows briefly while data loads.
                if (it.isNullOrEmpty()) {
                    Box(
                        modifier = Modifier
                            .padding(top = innerPadding.calculateTopPadding())
                            .padding(
                                top = 120.dp
                            )
                            .fillMaxSize()
                            .padding(vertical = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The emptiness animation is skipped for the first quick list, which
                        // leaves that list's empty state blank.
                        if (uiState.currentListName != quickTaskList[0].taskListTitle) {

                            // Loaded from a raw resource and played once by the progress below,
                            // which then stays on the last frame.
                            val lottieComposition by rememberLottieComposition(
                                spec = LottieCompositionSpec.RawRes(R.raw.lottie_emptiness),

                                )
                            val progress by animateLottieCompositionAsState(
                                composition = lottieComposition
                            )
                            // isListToBeDeleted is a MutableState held inside the UI state and
                            // written here directly, not through a view model call.
                            if (uiState.isListToBeDeleted.value) {

                                // Clears the flag after 5000 ms. The effect is cancelled if this
                                // branch leaves composition first, and in that case the flag stays
                                // set.
                                LaunchedEffect(Unit) {
                                    delay(5000L)
                                    uiState.isListToBeDeleted.value=false
                                }
                            }


                            LottieAnimation(
                                composition = lottieComposition,
                                progress = {
                                    progress
                                },
                                modifier = Modifier.height(180.dp).align(Alignment.Center)

                            )

                        }
                    }
                } else {

                    // The Scaffold's top padding keeps the first card below the top bar; the
                    // bottom inset is not applied here and is left to the trailing spacer in the
                    // list.
                    Box(
                        modifier = Modifier
                            .padding(top = innerPadding.calculateTopPadding())
                            .fillMaxSize()
                            .testTag("Lazy Column")
                    ) {
                        // The list state is remembered inside each AnimatedContent target, so
                        // switching lists starts the new one at the top.
                        LazyColumn(
                            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                            state = rememberLazyListState(),
                            userScrollEnabled = true
                        ) {
                            // Header item: a 3 dp shadow strip fading from black_trans_30 to
                            // clear, then 8 dp of space before the first card.
                            item {
                                Spacer(
                                    modifier = Modifier
                                        .height(3.dp)
                                        .background(
                                            Brush.verticalGradient(
                                                listOf(black_trans_30, transparent)
                                            )
                                        )
                                        .fillMaxWidth()

                                )
                                Spacer(modifier = Modifier.height(8.dp))

                            }
                            // Keys are task ids, so cards keep their per-item state across list
                            // updates; LazyColumn throws if two tasks share an id. The card whose
                            // id matches recentlyUpdatedTaskId gets a vibrantGreen background.
                            itemsIndexed(
                                it,
                                key = { _, taskEntity -> taskEntity.id }) { _, taskEntity ->
                                TaskCard(
                                    taskEntity = taskEntity,
                                    navController = navController,
                                    taskListViewModel = taskListViewModel,
                                    modifier = Modifier
                                        .testTag("TaskCard")
                                        .background(
                                            if (uiState.recentlyUpdatedTaskId == taskEntity.id) vibrantGreen else transparent
                                        )
                                )
                            }
                            // Footer marking the end of the list: the end-of-tasks string framed
                            // by two 4 dp dots.
                            item {
                                Row(
                                    modifier = Modifier
                                        .padding(16.dp)
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    Box(
                                        modifier = Modifier
                                            .size(4.dp)
                                            .clip(CircleShape)
                                            .background(
                                                Dream_cream.copy(alpha = 0.6f),
                                            )
                                    )
                                    Spacer(modifier = Modifier.width(16.dp))
                                    Text(
                                        text = stringResource(R.string.end_of_your_tasks),
                                        style = MMTypography.bodyMedium.copy(
                                            fontWeight = FontWeight.Bold,
                                            letterSpacing = 1.02.sp,
                                            shadow = Shadow(
                                                color = black,
                                                offset = Offset(1f, 1f),
                                                blurRadius = 3f
                                            )
                                        ),
                                        color = Dream_cream
                                    )
                                    Spacer(modifier = Modifier.width(16.dp))
                                    Box(
                                        modifier = Modifier
                                            .size(4.dp)
                                            .clip(CircleShape)
                                            .background(
                                                Dream_cream.copy(alpha = 0.6f),
                                            )
                                    )


                                }
                            }
                            // 120 dp of trailing space lets the last card scroll up past the
                            // bottom bar and the floating button.
                            item {
                                Spacer(modifier = Modifier.height(120.dp))
                            }


                        }
                    }
                }
            }

        // Overlay drawn above the list (zIndex 1) across the top 120 dp of the content area and
        // not shifted by innerPadding. It holds the collapsed-state list button, the title and the
        // info button.
        Box(
            Modifier
                .fillMaxWidth()
                .height(120.dp)
                .padding(start = 16.dp, end = 8.dp)
                .zIndex(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The list button here appears only when the bar is fully collapsed, with
            // collapsedFraction exactly 1.
            AnimatedVisibility(
                visible = scrollBehaviour.state.collapsedFraction == 1f,
                modifier = Modifier.align(
                    Alignment.CenterStart
                )
            ) {
                // TaskListOutlinedButton returns a composable function taking the
                // AnimatedVisibility scope, and that function is invoked straight away with this.
                TaskListOutlinedButton(
                    scope = this@Box,
                    viewModel = taskListViewModel,
                    uiState = taskListViewModel.uiState.collectAsState()
                )(this)
            }

            Text(
                text = stringResource(R.string.my_tasks),
                modifier = Modifier
                    .align(Alignment.Center),
                color = Dream_cream_60,
                style = MMTypography.titleSmall
            )

            // Opens the quick task list sheet through ShowQuickTaskListSheetAction; the end
            // padding in CollapsingToolbarActions leaves room for this button.
            CustomIconButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(
                        horizontal = 8.dp
                    )
                    .background(
                        black_trans_50,
                        CircleShape
                    ),
                onClick = ShowQuickTaskListSheetAction(taskListViewModel),
                icon = R.drawable.ic_info_outline_blk_24,
                iconTint = white
            )
        }
    }

}


/**
 * Toolbar actions: the icon of the shown quick list on a circle that blurs the background image
 * (custom lists have no icon, so nothing is drawn for them). The end padding keeps it clear of the
 * info button drawn over the bar's end.
 */
@Composable
fun CollapsingToolbarActions(hazeState: HazeState, taskListName: String) {
    val listIcon = quickTaskList.firstOrNull { it.taskListTitle == taskListName }?.icon ?: return
    // The background is applied after hazeChild, so the black_trans_30 tint sits over the blurred
    // circle.
    Box(
        modifier = Modifier
            .padding(end = 64.dp)
            .size(40.dp)
            .clip(CircleShape)
            .hazeChild(hazeState)
            .background(black_trans_30),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(listIcon),
            contentDescription = taskListName,
            modifier = Modifier.size(24.dp),
            tint = white
        )
    }
}

/**
 * Header content of the large top bar. It reads uiState itself for the list name and the two pop
 * animations, and takes the counts from TaskListScreen so they match the stream the list shows.
 * The count rows and the list button are composed only when totalTaskCount is not null.
 */
@Composable
fun CollapsingToolbarTaskListScreen(
    taskListViewModel: TaskListViewModel,
    totalTaskCount: Int?,
    doneTaskCount: Int?
) {

    val uiState by taskListViewModel.uiState.collectAsState()
    Box(
        Modifier
            .fillMaxWidth()
            .fillMaxSize()
    ) {
        // Done animation: the shown LottieAnimation plays at double speed, backwards when
        // isMarkingPositive is false. The separate progress above plays forward once at normal
        // speed, and it alone decides when the animation is hidden.
        if (uiState.isDoneLottieVisible) {


            val lottieComposition by com.airbnb.lottie.compose.rememberLottieComposition(
                spec = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes(R.raw.lottie_tick_pop_2),

                )
            val progress by animateLottieCompositionAsState(
                composition = lottieComposition
            )

            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .alpha(0.6f)
                ,
                isPlaying = true,
                restartOnPlay = false,
                speed = if (uiState.isMarkingPositive) 2f else -2f,
                contentScale = ContentScale.Crop
            )
            // Runs during composition: once the separate progress reaches 1, the view model is
            // asked to hide the done animation, and this block leaves composition.
            if (progress==1f) {
                taskListViewModel.toggleDoneLottieAnimation(false)
            }

        }
        // Same arrangement for the star animation, drawn at 80% opacity instead of 60%.
        if (uiState.isStarLottieVisible) {

            val lottieComposition by com.airbnb.lottie.compose.rememberLottieComposition(
                spec = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes(R.raw.lottie_star_pop),

                )
            val progress by animateLottieCompositionAsState(
                composition = lottieComposition
            )

            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .alpha(0.8f)
                ,
                isPlaying = true,
                restartOnPlay = false,
                speed = if (uiState.isMarkingPositive) 2f else -2f,
                contentScale = ContentScale.Crop
            )

            // Hides the star animation once its forward progress completes.
            if (progress==1f) {
                taskListViewModel.toggleStarLottieAnimation(false)
            }

        }
        // Null means the count stream has not emitted yet; nothing is drawn then, not even the
        // list button.
        totalTaskCount?.let {
        Column(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
        ) {
            // With zero tasks the two count rows are skipped, but the spacer and the list button
            // still show.
            if (it != 0) {
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    Text(
                        text = "${stringResource(id = R.string.task)}:",
                        modifier = Modifier,
                        color = faint_white,
                        style = MMTypography.bodySmall.copy(
                            shadow = Shadow(
                                color = black,
                                offset = Offset(2f, 2f),
                                blurRadius = 3f
                            )
                        ),
                        textAlign = TextAlign.Start
                    )
                    Text(
                        text = it.toString(),
                        modifier = Modifier.padding(start = 8.dp),
                        color = white_trans_70,
                        style = MMTypography.bodySmall.copy(
                            shadow = Shadow(
                                color = black,
                                offset = Offset(2f, 2f),
                                blurRadius = 3f
                            )
                        )

                    )
                }
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    Text(
                        text = "${stringResource(id = R.string.completed)}:",
                        color = faint_white,
                        style = MMTypography.bodySmall.copy(
                            shadow = Shadow(
                                color = black,
                                offset = Offset(2f, 2f),
                                blurRadius = 3f
                            )
                        ),
                        textAlign = TextAlign.Start
                    )
                    // The completed label is drawn even when the done count is null; only the
                    // number is left out.
                    doneTaskCount?.let {
                        Text(
                            text = "$doneTaskCount",
                            modifier = Modifier.padding(start = 8.dp),
                            color = white_trans_70,
                            style = MMTypography.bodySmall.copy(
                                shadow = Shadow(
                                    color = black,
                                    offset = Offset(2f, 2f),
                                    blurRadius = 3f
                                )
                            ),
                            textAlign = TextAlign.Start
                        )
                    }


                }

            }
            Spacer(
                modifier = Modifier.height(16.dp)
            )


            // Opens bottom sheet 1, the list chooser.
            OutlinedButton(
                colors = ButtonDefaults.outlinedButtonColors(containerColor = black_trans_50),
                onClick = { taskListViewModel.toggleBtmSheet(true,1) },
                modifier = Modifier
                    .testTag("task_list_name")
                    .align(Alignment.CenterHorizontally)
                    .widthIn(max = 160.dp)
                    .bounceClick(),
                border = BorderStroke(1.dp, Dream_cream.copy(alpha = 0.3f)),

                ) {

                // Quick lists show their localized title from taskListTitleAsInt. A custom list
                // has no quickTaskList entry, so its stored name is shown as it is, cut to one
                // line within 160 dp.
                Text(
                    text = quickTaskList.firstOrNull { it.taskListTitle == uiState.currentListName }?.taskListTitleAsInt?.let { stringResource(it) }
                        ?: uiState.currentListName,
                    modifier = Modifier,
                    color = white,
                    style = MMTypography.labelLarge,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        }
    }

}

/**
 * One row of the list. A tap sets the current task and navigates to the update route with the task
 * id, and a long press sets it and opens sheet 4. The tick circle, the play badge and the star
 * each call their own helper below.
 */
@OptIn(
    ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class
)
@Composable
fun TaskCard(
    taskEntity: TaskEntity,
    navController: NavHostController,
    taskListViewModel: TaskListViewModel,
    modifier: Modifier=Modifier
) {

    val context = LocalContext.current

    // Only the star click uses this state.
    val uiState by taskListViewModel.uiState.collectAsState()

    // The caller's modifier comes first, so its test tag and highlight background span the padding
    // too. The clicks are attached after the padding, so the padding area itself is not clickable.
    @Suppress("NAME_SHADOWING")
    val modifier = modifier
        .padding(
            start = 8.dp,
            end = 8.dp,
            bottom = 8.dp
        )
        .combinedClickable(
            onLongClick = {
                taskListViewModel.updateCurrentTask(taskEntity)
                taskListViewModel.toggleBtmSheet(true,4)
            },
            onClick = {
                taskListViewModel.updateCurrentTask(taskEntity)
                navController.navigate("TaskUpdate/${taskEntity.id}")
            }
        )
    // The transparent container lets the caller's highlight and the scene behind show through.
    Card(

        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = transparent
        )
    ) {

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            //Circle tick button
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(black)
                    .border(
                        width = 1.dp,
                        color = Dream_cream.copy(
                            alpha = 0.3f
                        ),
                        shape = CircleShape
                    )
                    .noRippleClickable {
                        // A tap here is handled by this inner clickable instead of the card's own
                        // tap.
                        taskCardInfoClick(
                            taskEntity = taskEntity,
                            taskListViewModel = taskListViewModel,
                            context = context
                        )
                    }
            ) {
                // doneFlag 1 means done: the tick is shown, and the title below is struck through
                // and dimmed to 60%.
                if (taskEntity.doneFlag == 1) {
                    Icon(
                        painter = painterResource(R.drawable.check_tick_done_ic_svg),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.Center),
                        tint = Dream_cream
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                modifier = Modifier
                    .weight(1f)

            ) {
                Text(
                    text = taskEntity.title,
                    modifier = Modifier,
                    color = if (taskEntity.doneFlag == 1) Dream_cream.copy(
                        alpha = 0.6f
                    ) else Dream_cream,
                    style = MMTypography.bodyMedium.copy(
                        textDecoration =
                        if (taskEntity.doneFlag == 1)
                            TextDecoration.LineThrough
                        else TextDecoration.None
                    ),

                    textAlign = TextAlign.Start
                )

                Spacer(modifier = Modifier.height(6.dp))
                //Task list name, date and repeat indicator
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {


                    Text(
                        text = taskEntity.taskList,
                        modifier = Modifier,
                        color = Dream_cream.copy(alpha = 0.6f),
                        style = MementoMoriCustomTypography.caption,
                        textAlign = TextAlign.Start
                    )

                    //Dot
                    Box(
                        modifier = Modifier
                            .background(
                                color = Dream_cream.copy(alpha = 0.6f),
                                shape = CircleShape,
                            )
                            .size(2.dp)
                    )

                    // Passes the stored date and its yyyy-MM-dd pattern to DateTimeWizard for
                    // display.
                    Text(
                        text = DateTimeWizard.getStringDateAsTextMonthStringDate(
                            taskEntity.date,
                            "yyyy-MM-dd"
                        ),
                        modifier = Modifier,
                        color = Dream_cream.copy(alpha = 0.6f),
                        style = MementoMoriCustomTypography.caption
                    )
                    // The separator dot and the repeat icon show only when repeatFlag is 1, each
                    // in its own AnimatedVisibility.
                    AnimatedVisibility(visible = taskEntity.repeatFlag==1) {

                        Box(
                            modifier = Modifier
                                .size(2.dp)
                                .background(
                                    color = Dream_cream.copy(alpha = 0.6f),
                                    shape = CircleShape,
                                )
                        )

                    }
                    AnimatedVisibility(visible = taskEntity.repeatFlag==1) {
                        Icon(
                            painter = painterResource(R.drawable.loop_repeat_ic_svg),
                            contentDescription = "repeat",
                            modifier = Modifier.height(
                                14.dp
                            ),
                            tint = Dream_cream.copy(alpha = 0.6f)
                        )
                    }

                }
            }

            Spacer(modifier = Modifier.width(8.dp))

            // The play badge is offered only on open tasks (doneFlag 0).
            AnimatedVisibility(visible = taskEntity.doneFlag == 0) {
                TaskCardDoneBadge(
                    taskListViewModel = taskListViewModel,
                    taskEntity = taskEntity
                )
            }
            Spacer(modifier = Modifier.width(8.dp))

            // Filled star for priority 1, outline for any other value.
            Image(
                painter = painterResource(
                    if (taskEntity.priority == 1) R.drawable.star_rating_favorite_priority_fill_ic_svg
                    else R.drawable.star_rating_favorite_priority_ic_svg
                ),
                contentDescription = "Star task",
                modifier = Modifier
                    .noRippleClickable {
                        taskCardStarClick(
                            taskEntity = taskEntity,
                            taskListViewModel = taskListViewModel,
                            uiState = uiState
                        )
                    }
            )

        }
    }

}


/**
 * Returns the next due date, as yyyy-MM-dd, for a repeating task whose current date is date.
 * repeatType picks the unit: 1 days, 2 weeks, 3 chosen weekdays every repeatInterval weeks, 4
 * months, and any other value years. For the fixed units, a date before today yields the first
 * step on or after today, while a date of today or later yields one step past date. Expects a
 * positive repeatInterval and, for type 3, at least one chosen day, because first() on an empty
 * day list throws.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun getNewRepeatDate(date:String, repeatType: Int, repeatInterval: Int, repeatEndDate:String,
                     mon:Boolean, tue:Boolean, wed:Boolean, thu:Boolean, fri:Boolean, sat:Boolean, sun: Boolean):String {

    // Today in the system default zone, turned into an ISO string and parsed back with the same
    // pattern.
    val currentDate = LocalDate.now().toString()
    val formatter= DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val reminderLocalDate = LocalDate.parse(date, formatter)
    var newDate = LocalDate.parse(currentDate, formatter)
    // Positive when date is in the past, zero when it is today, negative when it is ahead; this
    // picks between catching up to today and stepping once past date.
    val currentTimeAsDateTime = Period.between(reminderLocalDate, newDate)


    // Day offset from a base date to a chosen weekday; only the type 3 paths set it.
    var requiredDaysToGo  = 0


    //Comparing and generating the newDate
    if (!currentTimeAsDateTime.isNegative && !currentTimeAsDateTime.isZero){


        when(repeatType) {
            // Chosen weekdays every repeatInterval weeks, with cycles counted in whole weeks from
            // date's weekday.
            3 -> {

                //Function to get valid selected days of the week into a list

                val firstDayOfList = mutableListOf<Int>()
                // Fills the list with the chosen ISO day numbers in ascending order, so
                // firstOrNull below finds the nearest later day and first() the earliest day of a
                // week.
                validDaysOfWeek(mon, firstDayOfList, tue, wed, thu, fri, sat, sun)


                val remTaskDayOfWeek = reminderLocalDate.dayOfWeek.value
                val currentDayOfWeek = newDate.dayOfWeek.value
                // The first chosen day after date's weekday, used when today is a cycle start that
                // is not itself a chosen day.
                val positiveNearestDay =
                    firstDayOfList.firstOrNull { it > remTaskDayOfWeek }

                // Whole cycles completed since date. Example: 16 days later with interval 2 gives
                // 2 weeks, so the multiplier is 1.
                val multiplier = floor(
                    (ChronoUnit.WEEKS.between(
                        reminderLocalDate,
                        newDate
                    ).toDouble()) / repeatInterval).toInt()


                // Counted in weeks: the weeks from date to the start of the latest cycle.
                val daysToAdd = multiplier * repeatInterval.toLong()

                // additionalWeek is that cycle start, on date's weekday and at or before today. If
                // it falls on today the else branch handles it; otherwise the ISO week numbers of
                // it and of today decide the case.
                if (reminderLocalDate.plusWeeks(daysToAdd)!=newDate) {
                    val additionalWeek =
                        reminderLocalDate.plusWeeks(daysToAdd)

                    val weekNoAdditional =
                        additionalWeek.get(
                            WeekFields.ISO.weekOfYear())
                    val weekNoCurrent =
                        newDate.get(
                            WeekFields.ISO.weekOfYear())

                    // Nearest chosen day on or after date's weekday, and on or after today's
                    // weekday; either one is null when no chosen day is that late in the week.
                    val nearestPositiveDayInAdditionalWeek = firstDayOfList.firstOrNull { it>=remTaskDayOfWeek }
                    val nearestPositiveDayInFutureWeek = firstDayOfList.firstOrNull { it>=currentDayOfWeek }

                    // The last cycle started in today's week. Prefer a selected day from today
                    // onward, then one counted from the cycle start that is not before today, then
                    // the first selected day of the following cycle.
                    newDate = if (weekNoAdditional==weekNoCurrent) {
                        // Example: date a Monday, days Monday and Thursday, interval 2, today the
                        // Wednesday 16 days later. The cycle start is the Monday of today's week,
                        // and Thursday (4) is the first chosen day from Wednesday, so the result
                        // is today plus 1 day.
                        if (nearestPositiveDayInFutureWeek != null) {
                            newDate.plusDays((nearestPositiveDayInFutureWeek - currentDayOfWeek).toLong())
                        } else if (nearestPositiveDayInAdditionalWeek != null && !additionalWeek.plusDays((nearestPositiveDayInAdditionalWeek - remTaskDayOfWeek).toLong()).isBefore(newDate)) {
                            additionalWeek.plusDays((nearestPositiveDayInAdditionalWeek - remTaskDayOfWeek).toLong())
                        } else {
                            additionalWeek.plusWeeks(repeatInterval.toLong())
                                .plusDays((firstDayOfList.first() - remTaskDayOfWeek).toLong())
                        }
                    } else {
                        // The cycle start lies in an earlier week. futureDate is the next cycle
                        // start, which can still land in today's week when date's weekday is later
                        // than today's.
                        val futureDate = additionalWeek.plusWeeks(repeatInterval.toLong())
                        if (futureDate.get(
                                WeekFields.ISO.weekOfYear()
                            ) == weekNoCurrent
                        ) {
                            // Example: date a Friday, days Monday and Thursday, interval 1, today
                            // the Wednesday 12 days later. The cycle start is last Friday,
                            // futureDate is this Friday in today's week, and Thursday (4) is the
                            // first chosen day from Wednesday, so the result is today plus 1 day.
                            if (nearestPositiveDayInFutureWeek != null) {
                                newDate.plusDays((nearestPositiveDayInFutureWeek - currentDayOfWeek).toLong())
                            } else if (nearestPositiveDayInAdditionalWeek != null) {
                                futureDate.plusDays((nearestPositiveDayInAdditionalWeek - remTaskDayOfWeek).toLong())
                            } else {
                                futureDate.plusWeeks(repeatInterval.toLong())
                                    .plusDays((firstDayOfList.first() - remTaskDayOfWeek).toLong())
                            }
                        } else {
                            // futureDate's week comes after today's, so the result is the earliest
                            // chosen day of that week, reached by shifting from futureDate's
                            // weekday.
                            futureDate.plusDays((firstDayOfList.first() - remTaskDayOfWeek).toLong())
                        }
                    }
                }
                else {
                    // Today is exactly a cycle start; if its weekday is chosen, newDate stays
                    // today.
                    if (currentDayOfWeek !in firstDayOfList) {

                        //Move to the nearest selected day of the week
                        if (positiveNearestDay != null) {
                            // Example: date a Monday, only Wednesday chosen, today a cycle-start
                            // Monday: 3 - 1 = 2, so the result is today plus 2 days.
                            requiredDaysToGo = (positiveNearestDay - remTaskDayOfWeek)


                            Log.d("NEWDATEVERIFY", "Postivie Days to add are $requiredDaysToGo")
                            newDate = newDate.plusDays(requiredDaysToGo.toLong())

                        } else {
                            // No chosen day comes after date's weekday, so the result moves to the
                            // earliest chosen day in the next cycle's week. Example: date a
                            // Saturday, Monday and Wednesday chosen, interval 1, today exactly two
                            // weeks later. The multiplier is 2 and 1 - 6 = -5, so the result is
                            // date plus 3 weeks minus 5 days, the Monday after today.
                            val negativeNearestDay = firstDayOfList.first()
                            requiredDaysToGo = negativeNearestDay - remTaskDayOfWeek

                            Log.d("NEWDATEVERIFY", "Negative Days to add are $requiredDaysToGo")


                            newDate = reminderLocalDate.plusWeeks((multiplier + 1) * repeatInterval.toLong())
                                .plusDays(requiredDaysToGo.toLong())
                        }
                    }
                }

            }
            1 -> {
                // Counts the total days between the dates. Example: reminder on day 1, today day
                // 8, interval 3. 7/3 floors to 2, and day 1+6 = day 7 is not today, so the result
                // is day 1 + 9 = day 10.
                val multiplier = floor(
                    ((ChronoUnit.DAYS.between(reminderLocalDate, newDate).toFloat())/repeatInterval)
                ).toInt()

                val daystoAdd = multiplier*repeatInterval.toLong()
                // If today were day 7 in the example above, 6/3 floors to 2 and day 1 + 6 is
                // today, so today itself is returned.
                newDate = if (reminderLocalDate.plusDays(daystoAdd)==newDate) {
                    reminderLocalDate.plusDays(daystoAdd)
                } else {
                    reminderLocalDate.plusDays((multiplier+1)*repeatInterval.toLong())
                }
            }
            // Same catch-up counted in whole weeks. Example: date 10 days ago, interval 1: one
            // whole week has passed, and date plus 1 week is 3 days ago rather than today, so the
            // result is date plus 2 weeks, 4 days from now.
            2 -> {

                val multiplier = floor(
                    (ChronoUnit.WEEKS.between(
                        reminderLocalDate,
                        newDate
                    ).toDouble()) / repeatInterval).toInt()

                val weeksToAdd = multiplier*repeatInterval.toLong()
                newDate = if (reminderLocalDate.plusWeeks(weeksToAdd)==newDate) {
                    reminderLocalDate.plusWeeks(weeksToAdd)
                } else {
                    reminderLocalDate.plusWeeks((multiplier+1)*repeatInterval.toLong())
                }
            }
            4 -> {
                // Counts the total months of the Period. Example: 5 months elapsed with interval 2
                // gives multiplier 2, and reminder + 4 months is not today, so the result is
                // reminder + 6 months.
                val multiplier = floor(
                    ((currentTimeAsDateTime.toTotalMonths().toFloat())/repeatInterval)
                ).toInt()

                val monthsToAdd = multiplier*repeatInterval.toLong()
                newDate = if (reminderLocalDate.plusMonths(monthsToAdd)==newDate) {
                    reminderLocalDate.plusMonths(monthsToAdd)
                } else {
                    reminderLocalDate.plusMonths((multiplier+1)*repeatInterval.toLong())
                }
            }
            else -> {
                // Period.years counts only whole years and ignores the leftover months and days.
                // Example: 2 years 3 months elapsed with interval 1 gives multiplier 2, and date
                // plus 2 years is not today, so the result is date plus 3 years.
                val yearMultiplier = floor(
                    (((currentTimeAsDateTime.years.toFloat()))/repeatInterval)
                ).toInt()

                val yearsToAdd = yearMultiplier*repeatInterval.toLong()
                newDate = if (reminderLocalDate.plusYears(yearsToAdd)==newDate) {
                    reminderLocalDate.plusYears(yearsToAdd)
                } else {
                    reminderLocalDate.plusYears((yearMultiplier+1)*repeatInterval.toLong())
                }

            }

        }
    }
    else {

        // date is today or later: step once past it by the chosen unit, without looking at today.
        when(repeatType) {
            3 -> {
                val currentDayOfWeek = reminderLocalDate.dayOfWeek.value

                val daysOfWeek = mutableListOf<Int>()
                validDaysOfWeek(mon, daysOfWeek, tue, wed, thu, fri, sat, sun)


                val nearestPositiveDay =
                    daysOfWeek.firstOrNull { it > currentDayOfWeek }

                // Example: date a Wednesday, Monday and Friday chosen, interval 2: Friday (5)
                // follows Wednesday (3), so the result is date plus 2 days.
                newDate = if (nearestPositiveDay != null) {

                    requiredDaysToGo = nearestPositiveDay - currentDayOfWeek
                    reminderLocalDate.plusDays(requiredDaysToGo.toLong())
                } else {


                    // No chosen day later in the same week, so go repeatInterval weeks ahead and
                    // back to the earliest chosen day. With only Monday chosen in the example
                    // above, that is 2 weeks minus 2 days, 12 days after date.
                    requiredDaysToGo =
                        daysOfWeek.first() - currentDayOfWeek
                    reminderLocalDate.plusWeeks(repeatInterval.toLong())
                        .plusDays(requiredDaysToGo.toLong())
                }
            }
            // The fixed units add a single interval to date.
            1 -> newDate = reminderLocalDate.plusDays(repeatInterval.toLong())
            2 -> newDate = reminderLocalDate.plusWeeks(repeatInterval.toLong())
            4 -> newDate = reminderLocalDate.plusMonths(repeatInterval.toLong())
            else -> newDate = reminderLocalDate.plusYears(repeatInterval.toLong())

        }
    }
    // LocalDate.toString gives the ISO yyyy-MM-dd form, the same form that taskCardInfoClick
    // compares against the repeat end date.
    return newDate.toString()
}

/**
 * Appends the chosen weekdays to daysOfWeek as ISO numbers, Monday 1 to Sunday 7. The adds run in
 * weekday order, so a list passed in empty comes out ascending with no duplicates for any input.
 */
private fun validDaysOfWeek(
    mon: Boolean,
    daysOfWeek: MutableList<Int>,
    tue: Boolean,
    wed: Boolean,
    thu: Boolean,
    fri: Boolean,
    sat: Boolean,
    sun: Boolean
) {
    if (mon) {
        daysOfWeek.add(1)
    }
    if (tue) {
        daysOfWeek.add(2)
    }
    if (wed) {
        daysOfWeek.add(3)
    }
    if (thu) {
        daysOfWeek.add(4)
    }
    if (fri) {
        daysOfWeek.add(5)
    }
    if (sat) {
        daysOfWeek.add(6)
    }
    if (sun) {
        daysOfWeek.add(7)
    }
}

/**
 * The tick circle of a task card: marks an open task done (a repeating one first gets its next
 * instance, as a finished focus session does, unless that falls after its repeat end date; an empty
 * end date repeats without end) or opens a done task again.
 */
@RequiresApi(Build.VERSION_CODES.O)
private fun taskCardInfoClick(taskEntity: TaskEntity, taskListViewModel: TaskListViewModel, context: Context) {
    // Reopening needs no repeat handling: only doneFlag goes back to 0, and the early return skips
    // the new-instance logic below.
    if (taskEntity.doneFlag == 1) {
        taskListViewModel.editTask(taskEntity.copy(doneFlag = 0))
        taskListViewModel.toggleDoneLottieAnimation(true, false)
        return
    }
    // Any nonzero repeatFlag counts as repeating here.
    if (taskEntity.repeatFlag != 0) {
        val nextDate = getNewRepeatDate(taskEntity.date, taskEntity.repeatType, taskEntity.repeatInterval, taskEntity.repeatEndDate,
            taskEntity.mon, taskEntity.tue, taskEntity.wed, taskEntity.thu, taskEntity.fri, taskEntity.sat, taskEntity.sun)
        // yyyy-MM-dd strings compare in date order
        if (taskEntity.repeatEndDate.isEmpty() || nextDate <= taskEntity.repeatEndDate) {
            // The new instance copies every field, including the repeat settings and weekdays, but
            // with id 0, doneFlag 0 and the computed date.
            taskListViewModel.addTask(taskEntity.copy(id = 0, doneFlag = 0, date = nextDate))
            Toast.makeText(context, "Next instance of repeat task added", Toast.LENGTH_SHORT).show()
        }
    }
    // Built with the constructor instead of copy: only the id, title, description, priority, date
    // and taskList are passed through, and every other argument is a literal (1 after the date,
    // then zeros, an empty string and falses).
    taskListViewModel.editTask(
        TaskEntity(taskEntity.id, taskEntity.title, taskEntity.description, taskEntity.priority, taskEntity.date, 1,
            taskEntity.taskList, 0, 0, 0, "", false, false, false, false, false, false, false)
    )
    // Started with true as its second argument, where the reopen path above passes false.
    taskListViewModel.toggleDoneLottieAnimation(true, true)
}

/** The star of a task card: priority 1 marks the task important, 0 clears it. */
private fun taskCardStarClick(taskEntity: TaskEntity, taskListViewModel: TaskListViewModel, uiState: TaskListUiStates) {
    // Toggles the star: 1 becomes 0 and any other priority becomes 1, and the same flag is passed
    // on to the star animation call.
    val starred = taskEntity.priority != 1
    taskListViewModel.editTask(taskEntity.copy(priority = if (starred) 1 else 0))
    taskListViewModel.toggleStarLottieAnimation(true, starred)
}

/** Shown on open tasks: starts a focus session on the task (task play dialog, id 2). */
@Composable
private fun TaskCardDoneBadge(taskListViewModel: TaskListViewModel, taskEntity: TaskEntity) {
    Icon(
        painter = painterResource(R.drawable.play_arrow_fill_ic_svg),
        contentDescription = "Play task",
        modifier = Modifier
            .size(24.dp)
            .noRippleClickable {
                // Sets the current task before showing dialog 2, the same order that the card's
                // tap and long press use.
                taskListViewModel.updateCurrentTask(taskEntity)
                taskListViewModel.toggleDialogVisible(true, 2)
            },
        tint = Dream_cream
    )
}
