/*
 * Builds a Compose screen where the user browses routines and arranges the habits inside each one.
 * PersonalizeRoutineScreen collects the flows it needs from PersonalizeRoutineViewModel and draws
 * a scene background chosen by currentBg. Over that it stacks a routine pager, a filter menu, an
 * optional day selector, and either a draggable habit list or an empty-state prompt. User actions
 * go back to the view model: toggleBtmSheet opens a modal sheet whose id picks its content, page
 * changes select a routine, and a finished drag passes the new habit order to a handler that
 * stores it. AddHabitAllDayToRoutineTopBar shows a timed confirmation with an undo, and
 * HeaderPersonalizeRoutine and RoutineCard draw the title bar and a routine summary. The
 * file-level opt-in allows Material 3 APIs marked experimental, such as the modal bottom sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.listOfDaysOfWeek
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.green_700
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze

/**
 * Screen entry point. The view model defaults to a Hilt-provided instance, so callers normally
 * pass only navController. Several flows are kept as State objects (uiStateState,
 * routineListState) as well as being unwrapped with by. The State objects are passed to the helper
 * builders below, so those helpers can read .value when they run and get the current emission
 * rather than a copy taken during this composition.
 */
@Composable
fun PersonalizeRoutineScreen(personalizeRoutineViewModel: PersonalizeRoutineViewModel = hiltViewModel(),
                             navController: NavHostController) {
    // The key is a fixed enum constant, so this effect runs once when the screen enters
    // composition and is not restarted by recomposition. It asks the view model to load the
    // current background index.
    LaunchedEffect(key1 = Lifecycle.Event.ON_RESUME) {
        personalizeRoutineViewModel.getCurrentBg()
    }
    // collectAsState yields a State. The delegate on the next line reads it inside this function,
    // while the State object itself is handed on to helpers.
    val uiStateState = personalizeRoutineViewModel.uiState.collectAsState()
    val uiState by uiStateState
    // readAllRoutines starts from an empty list, so the whole pager section below is skipped until
    // the flow's first real emission arrives.
    val routineListState = personalizeRoutineViewModel.readAllRoutines.collectAsState(initial = listOf())
    val routineList by routineListState
    // These two values drive the modal sheet below. Visibility decides whether the sheet exists at
    // all, and the id picks which content it shows.
    val isBtmSheetVisible = personalizeRoutineViewModel.isBtmSheetVisible.collectAsState()
    val btmSheetId = personalizeRoutineViewModel.btmSheetId.collectAsState()
    // Remembered so the same HazeState instance survives recomposition. The background image
    // registers as its source through .haze(hazeState).
    val hazeState =
        remember {
            HazeState()
        }
    val allRoutineHabits = personalizeRoutineViewModel.readAllRoutineHabits.collectAsState(initial = listOf())
    // Haptic handle that is passed to the page-change handler, so swiping between routines can
    // give a tick.
    val feedback = LocalHapticFeedback.current
    val currentBg = personalizeRoutineViewModel.currentBg.collectAsState()
    // skipPartiallyExpanded = true makes the sheet move straight between hidden and fully
    // expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (isBtmSheetVisible.value) {
        // The sheet exists only while isBtmSheetVisible is true. Dismissing it calls
        // toggleBtmSheet(false), which removes it from composition once the flag turns false. The
        // drag handle takes the secondary color at the background index, falling back to 0 while
        // that index is null. Zero content insets leave the sheet content unpadded for system
        // bars.
        ModalBottomSheet(onDismissRequest = { personalizeRoutineViewModel.toggleBtmSheet(false)},
            sheetState = sheetState,
            dragHandle = {BottomSheetHeaderStrip(bgColor = listOfSecondaryColors[currentBg.value ?: 0])},
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            // Sheet id 0 opens the habit picker. Any other id, such as the 2 used by the info
            // buttons, opens the info sheet.
            when(btmSheetId.value){
                0 -> {
                    // Both sheets receive the background index with 0 as the fallback, which
                    // matches the drag-handle color chosen above.
                    AddHabitsBtmSheet(personalizeRoutineViewModel = personalizeRoutineViewModel, currentBgImage = currentBg.value?:0)
                }
                else -> {
                    InfoPersonalizeRoutineBtmSheet(personalizeRoutineViewModel = personalizeRoutineViewModel, currentBgImage = currentBg.value?:0)
                }
            }
        }
    }


    // Nothing is drawn here until currentBg is non-null; until then only the Scaffold with its
    // transparent container shows. bgInt must be a valid index into both customSceneList and
    // listOfPrimaryColors. The scene's imagePath must be non-null, because the !! throws
    // otherwise.
    currentBg.value?.let { bgInt ->
        Image(
            painter = painterResource(id = customSceneList[bgInt].imagePath!!),
            contentDescription = "BgImage",
            Modifier
                .fillMaxSize()
                .haze(hazeState),
            contentScale = ContentScale.Crop
        )
        // Gradient stops run from top to bottom: 10% black at the top, 40% black at 40% height,
        // the scene's primary color at 0.6 alpha at 60%, and the full primary color at the bottom.
        // On a 1000 px tall screen, the color at 500 px lies halfway between the 400 px and 600 px
        // stops.
        val gradient = arrayOf(
            0.0f to black_trans_10,
            0.4f to black_trans_40,
            0.6f to listOfPrimaryColors[bgInt].copy(alpha = 0.6f),
            1f to listOfPrimaryColors[bgInt]
        )
        // A flat layer of 40% black darkens the image evenly before the gradient adds the scene's
        // color.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(black.copy(alpha = 0.4f)))
        // The spread operator passes the array of (fraction, color) pairs as the vararg color
        // stops of the vertical gradient.
        Box(
            Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(*gradient))
        )
    }
    // containerColor is transparent so the Scaffold does not paint over the background composed
    // earlier in this function.
    Scaffold (
        containerColor = transparent, modifier = Modifier
    ){ innerPadding->
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Of the Scaffold's inner padding, only the bottom value is applied, and it goes under
            // the header.
            HeaderPersonalizeRoutine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = innerPadding.calculateBottomPadding()),
                navController = navController,
                personalizeRoutineViewModel = personalizeRoutineViewModel
            )
            // The pager, the summary line and the filter menu exist only while at least one
            // routine is loaded. The day selector and the habit list further down sit outside this
            // check.
            if (routineList.isNotEmpty()) {
                // Keyed on Unit, this runs once each time the list turns from empty to non-empty
                // and this branch enters composition. It takes the filter type from the first
                // routine's interval type.
                LaunchedEffect(key1 = Unit) {
                    // The inner launch is a child of the effect's coroutine, so it is cancelled
                    // with the effect if this branch leaves composition. The handler object is
                    // constructed and then invoked at once with ().
                    launch {
                        PersonalizeRoutineFilterOnLoad(personalizeRoutineViewModel, routineListState)()
                    }
                }
                // The pager has 100 pages and starts at 36 so the user can swipe either way. A
                // page maps to a routine by page % routineList.size.
                val pagerState = rememberPagerState(initialPage = 36, pageCount = PersonalizeRoutinePageCount)
                // This effect is keyed on the current page, so every page change cancels the
                // previous run. Each page passed ticks and selects its routine and filter.
                LaunchedEffect(key1 = pagerState.currentPage) {
                    launch {
                        // The feedback bar is hidden first on every page change, before the
                        // handler selects the new page's routine and filter.
                        personalizeRoutineViewModel.toggleFeedBackTopBar(false)
                        // The handler receives pagerState and routineListState instead of plain
                        // values, so it reads the page and the list as they stand when it runs.
                        PersonalizeRoutinePageChange(feedback, personalizeRoutineViewModel, pagerState, routineListState)()
                    }
                }
                // A fling lands at most four pages away from where it started, however fast the
                // swipe. For example, from page 36 a hard fling stops by page 40 at the latest.
                val behavior =
                    PagerDefaults.flingBehavior(state = pagerState,
                        pagerSnapDistance = PagerSnapDistance.atMost(4)
                    )
                // The 16 dp horizontal content padding narrows each page, so the edges of
                // neighbouring pages show at the sides.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    flingBehavior = behavior
                ) { referredPage ->
                    with(PersonalizeRoutinePagerItem(personalizeRoutineViewModel, navController, routineListState)) {
                        // A new PersonalizeRoutinePagerItem is built for each page composition and
                        // invoked with that page index. The item decides which routine the index
                        // shows.
                        invoke(referredPage)
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    Icon(
                        painterResource(id = R.drawable.info_ic_svg),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        tint = dream_cream
                    )
                    // When selectedFilterType is 1, the sentence ends with the everyday string.
                    // For any other type it ends with the name of the listOfDaysOfWeek entry whose
                    // dayNum equals selectedDay, and the !! throws if no entry matches. The count
                    // is the size of the habitsInRoutineList in uiState. Tapping the text opens
                    // the info sheet, id 2.
                    Text(
                        "${stringResource(id = R.string.you_have)} ${uiState.habitsInRoutineList.size} ${stringResource(id = R.string.habits_for)} ${
                            if (uiState.selectedFilterType != 1) {
                                listOfDaysOfWeek.firstOrNull { day ->
                                    day.dayNum == uiState.selectedDay
                                }!!.name
                            } else {
                                stringResource(id = R.string.everyday)
                            }
                        }",
                        Modifier.noRippleClickable {
                            personalizeRoutineViewModel.toggleBtmSheet(true, 2)
                        },
                        dream_cream.copy(alpha = .6f),
                        style = MMTypography.labelSmall
                    )
                }
                Spacer(modifier = Modifier.height(32.dp))
                // This open flag is local and remembered inside this branch. It starts closed
                // again whenever the branch leaves and re-enters composition, for example when the
                // routine list empties and then refills.
                val filterMenuOpen = remember { mutableStateOf(false) }
                Box(modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each tap on this pill flips the menu flag. The DropdownMenu is declared
                    // inside the row, so it anchors to the pill.
                    Row(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .background(black_trans_70, RoundedCornerShape(100.dp))
                            .border(1.dp, dream_cream.copy(alpha = .2f), RoundedCornerShape(100.dp))
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .noRippleClickable {
                                filterMenuOpen.value = !filterMenuOpen.value
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Icon(
                            painterResource(id = R.drawable.clear_day_sun_ic_svg),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp),
                            tint = dream_cream
                        )
                        Text(
                            stringResource(id = personalizeRoutineViewModel.filterTypeList[uiState.selectedFilterType - 1]),
                            Modifier.testTag("DayFilter"),
                            color = dream_cream,
                            style = MMTypography.bodySmall
                        )
                        DropdownMenu(expanded = filterMenuOpen.value,
                            onDismissRequest = { filterMenuOpen.value = false },
                            modifier = Modifier.background(black)
                        ) {
                            // The menu content gets the open flag, the pager state and State
                            // holders for the UI state, the routines and all routine habits. Its
                            // actions can therefore work on current values instead of ones
                            // captured here.
                            PersonalizeRoutineDropdownMenuContent(
                                viewModel = personalizeRoutineViewModel,
                                pagerState = pagerState,
                                expanded = filterMenuOpen,
                                allRoutineHabits = allRoutineHabits,
                                uiState = uiStateState,
                                routineList = routineListState
                            )
                        }
                        Icon(
                            painter = painterResource(id = R.drawable.expand_more_arrow_down_ic_svg),
                            contentDescription = "",
                            modifier = Modifier.size(20.dp),
                            tint = dream_cream
                        )
                    }
                    // Opens the same info sheet, id 2, as the summary text and the header's info
                    // button.
                    IconButton(
                        onClick = { personalizeRoutineViewModel.toggleBtmSheet(true, 2) },
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                    ) {
                        Icon(painter = painterResource(id = R.drawable.info_ic_svg),
                            contentDescription = "",
                            tint = dream_cream
                        )
                    }
                }
            }
            // The day selector shows only for filter type 2 and animates in and out as the type
            // changes. Because it sits outside the routine-list check, it depends on
            // selectedFilterType alone.
            AnimatedVisibility(
                visible = uiState.selectedFilterType == 2,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                ) {
                    // The helper is called with the AnimatedVisibility scope as receiver and the
                    // Column scope as argument, so it can use modifiers and animations from both.
                    this@AnimatedVisibility.PersonalizeRoutineDaysContent(this, uiStateState, personalizeRoutineViewModel)
                    Spacer(modifier = Modifier.height(8.dp))
                    // minLines and maxLines are both 2, so this hint always takes exactly two
                    // lines of height, whatever the length of the translated text.
                    Text(
                        stringResource(id = R.string.listing_habits_background_text),
                        style = MMTypography.labelSmall.copy(color = dream_cream.copy(alpha = .6f),
                            fontSize = 10.sp
                        ),
                        textAlign = TextAlign.Center,
                        minLines = 2,
                        maxLines = 2,
                        modifier = Modifier
                            .border(
                                1.dp, dream_cream.copy(alpha = .1f),
                                RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 6.dp, vertical = 4.dp)
                    )

                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            /***       List of Routine Habits                     ***/
            if (uiState.habitsInRoutineList.isNotEmpty()) {
                // With a selectedRoutine of 0, nothing is drawn here even when the habits list is
                // not empty.
                if (uiState.selectedRoutine != 0 ) {
                    // habitOrder is a permutation of list positions 0 until size, such as [0, 1,
                    // 2] for three habits. PersonalizeRoutineListContent reads it to lay out rows,
                    // so the rows show the dragged order before the database is written.
                    val habitOrder = remember { mutableStateOf((0 until uiState.habitsInRoutineList.size).toList()) }
                    // Sync the orderState with habitsInRoutineList after reordering completes
                    LaunchedEffect(uiState.habitsInRoutineList) {
                        // When the habits list changes (added, removed, or re-sorted by stored positions), reset the order
                        personalizeRoutineHabitIndices(uiStateState, habitOrder)
                    }
                    // Define your reorderable state
                    val reorderState = rememberReorderableLazyListState(
                        onMove = PersonalizeRoutineMoveHandler(habitOrder),
                        // Stores every habit's position from the dragged order when the drag ends
                        onDragEnd = PersonalizeRoutineDragEndHandler(personalizeRoutineViewModel, habitOrder, uiStateState)
                    )
                    // reorderable and detectReorderAfterLongPress must use the same reorderState
                    // as the list's state. This keeps drag offsets matched to the items the list
                    // lays out. A drag begins only after a long press, so plain vertical swipes
                    // still scroll the list.
                    LazyColumn(
                        modifier = Modifier
                            .reorderable(reorderState) // Enable reordering
                            .detectReorderAfterLongPress(reorderState), // Detect long press to reorder
                        state = reorderState.listState, // Attach the reorder state to the list
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        content = PersonalizeRoutineListContent(uiStateState, habitOrder, reorderState, personalizeRoutineViewModel)
                    )
                }
            } else {
                // The empty-state prompt appears only when a routine is selected but has no
                // habits. With selectedRoutine 0 and no habits, this area stays blank.
                if (uiState.selectedRoutine != 0) {
                    Box(modifier = Modifier
                        .fillMaxWidth(), contentAlignment = Alignment.Center) {
                        Column(modifier = Modifier.padding(top = 64.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_fall_autumn_leavesxxxhdpi),
                                contentDescription = "EmptyListImg",
                                modifier = Modifier.size(100.dp),
                                contentScale = ContentScale.Crop
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                stringResource(R.string.your_routine_looks_empty),
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                color = dream_cream.copy(alpha = .3f),
                                style = MMTypography.bodyMedium,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                stringResource(R.string.add_habits_now),
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                color = dream_cream.copy(alpha = .7f),
                                style = MMTypography.labelSmall,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(32.dp))
                            // Opens sheet id 0, which the when block above maps to the habit
                            // picker.
                            ExtendedFloatingActionButton(
                                onClick = { personalizeRoutineViewModel.toggleBtmSheet(true, 0) },
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 64.dp)
                                    .height(48.dp)
                                    .advancedShadow(
                                        dream_cream,
                                        shadowRadius = 8.dp
                                    ),
                                RoundedCornerShape(8.dp), Brush.verticalGradient(listOf(dream_cream, white))
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Add,
                                    contentDescription = ""
                                )
                                Text(
                                    stringResource(id = R.string.add_new_habit).uppercase(),
                                    Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                                    style = MMTypography.bodySmall,
                                    textAlign = TextAlign.Start
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Confirmation bar for a habit that was just added. It hides itself through
 * toggleFeedBackTopBar(false) in three ways: after the eight-second delay, when it leaves
 * composition, and after the Undo button runs. It reads uiState and recentlyAddedRoutineHabit as
 * State, so the click handler sees their values at tap time.
 */
@Composable  //Displayed at the top of the screen when user clicks to add a new Habit
fun AddHabitAllDayToRoutineTopBar(
    personalizeRoutineViewModel: PersonalizeRoutineViewModel,
) {
    val uiState = personalizeRoutineViewModel.uiState.collectAsState()
    val recentlyAddedRoutineHabit = personalizeRoutineViewModel.recentlyAddedRoutineHabit.collectAsState()
    /*-------------------------------------remove Bar after 8 seconds---------------------------------------*/
    LaunchedEffect(Unit) {
        // The delay is cancelled if the bar leaves composition first. In that case the
        // DisposableEffect below hides it instead.
        delay(8000)
        personalizeRoutineViewModel.toggleFeedBackTopBar(false)
    }
    // onDispose hides the bar whenever this composable leaves composition, for example when its
    // parent stops showing it. This keeps the view model's flag from staying true.
    DisposableEffect(Unit) {
        onDispose {
            personalizeRoutineViewModel.toggleFeedBackTopBar(false)
        }
    }
    // zIndex(5f) draws the bar above siblings with a lower zIndex in the same parent.
    Column(modifier = Modifier
        .fillMaxWidth()
        .zIndex(5f)
        .background(green_700),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.alert_warning_exclamation_ic_svg),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                white
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The day name is found from selectedDay in the same way as the screen's summary line;
            // the !! throws if no day has that dayNum.
            Text(
                "${stringResource(id = R.string.habit_added_to_routine_for)} ${listOfDaysOfWeek.firstOrNull { day ->
                    day.dayNum == uiState.value.selectedDay
                }!!.name}",
                Modifier.padding(vertical = 0.dp, horizontal = 0.dp),
                white,
                style = MMTypography.labelSmall,
                textAlign = TextAlign.Start,
                softWrap = false,
                maxLines = 2
            )
        }
        // If recentlyAddedRoutineHabit is null, the tap only hides the bar. selectedDay is read
        // when Undo is pressed, and day numbers 1 through 7 map to Monday through Sunday here. For
        // any other value every slot keeps its value, yet the update still writes the copy.
        TextButton(
            onClick = {
                    recentlyAddedRoutineHabit.value?.let {
                        // Undo clears only the selected day's slot of the habit just added, so its
                        // other days keep their positions. For example, adding on Monday and undoing
                        // sets doHabitOnMon back to 0.
                        val doHabitOnMon = if(uiState.value.selectedDay == 1) 0 else it.doHabitOnMon
                        val doHabitOnTue = if(uiState.value.selectedDay == 2) 0 else it.doHabitOnTue
                        val doHabitOnWed = if(uiState.value.selectedDay == 3) 0 else it.doHabitOnWed
                        val doHabitOnThu = if(uiState.value.selectedDay == 4) 0 else it.doHabitOnThu
                        val doHabitOnFri = if(uiState.value.selectedDay == 5) 0 else it.doHabitOnFri
                        val doHabitOnSat = if(uiState.value.selectedDay == 6) 0 else it.doHabitOnSat
                        val doHabitOnSun = if(uiState.value.selectedDay == 7) 0 else it.doHabitOnSun
                        // copy keeps every other field of the added habit, so the stored row
                        // differs only in the selected day's slot.
                        personalizeRoutineViewModel.updateRoutineHabit(
                            routineHabitEntity = it.copy(
                                doHabitOnMon = doHabitOnMon,
                                doHabitOnTue = doHabitOnTue,
                                doHabitOnWed = doHabitOnWed,
                                doHabitOnThu = doHabitOnThu,
                                doHabitOnFri = doHabitOnFri,
                                doHabitOnSat = doHabitOnSat,
                                doHabitOnSun = doHabitOnSun
                            )
                        )
                    }
                    personalizeRoutineViewModel.toggleFeedBackTopBar(false)
            }, Modifier
                .align(Alignment.End)
        ) {
            Text(
                stringResource(id = R.string.undo).uppercase(),
                color = dream_cream,
                style = MMTypography.labelMedium
            )
        }
    }
}


/**
 * Header with a fixed height of 120 dp and 16 dp padding on each side. The caller's modifier comes
 * first in the chain, so any padding it carries, such as the screen's bottom inset, is applied
 * outside these.
 */
@Composable
fun HeaderPersonalizeRoutine(
    modifier: Modifier = Modifier,
    navController: NavController,
    personalizeRoutineViewModel: PersonalizeRoutineViewModel
) {
    /*------------Main Header Box-----------------------*/
    Box(
        modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 16.dp)
    ) {
        // The back button pops the navigation back stack and leaves the view model untouched.
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .background(black_trans_50, CircleShape),
            onClick = { navController.popBackStack() },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )
        // Opens the info sheet, id 2, the same one the screen's info buttons open.
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .background(black_trans_50, CircleShape),
            onClick = { personalizeRoutineViewModel.toggleBtmSheet(true, 2) },
            icon = R.drawable.info_ic_svg, iconTint = white
        )
        Text(
            text = stringResource(R.string.personalize_routine),
            modifier = Modifier.align(Alignment.Center),
            color = dream_cream_60,
            style = MMTypography.titleSmall,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Summary card for one routine: a title with an edit button, a divider, and three equal columns.
 * The title and start time come from the routine parameter. The habit count and the same/different
 * label come from the view model's shared uiState instead, so they do not depend on which routine
 * is passed in.
 */
@Composable
fun RoutineCard(
    routine: RoutineEntity,
    personalizeRoutineViewModel: PersonalizeRoutineViewModel,
    navController: NavHostController
) {
    val uiState by personalizeRoutineViewModel.uiState.collectAsState()
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.height(12.dp))
            Box(modifier = Modifier) {
                Text(
                    text = routine.routineTitle,
                    color = dream_cream,
                    style = MMTypography.titleLarge,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .testTag("routine_name")
                )
                // Navigates to a route built from the routine's id; for example, id 5 gives
                // "EditRoutine/5". A destination with that pattern must be registered in the
                // NavHost.
                IconButton(
                    onClick = {
                        navController.navigate(
                            "EditRoutine/${routine.routineId}"
                        )
                    },
                    modifier = Modifier.align(Alignment.CenterEnd)
                ) {
                    Icon(
                        painterResource(id = R.drawable.ic_pen_create_outline_svg),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                        tint = dream_cream
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The divider's background is a horizontal gradient that runs from transparent through
            // cream and back to transparent.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                white.copy(alpha = 0f),
                                dream_cream,
                                white.copy(alpha = 0f)
                            )
                        )
                    ),
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // Each of the three columns has weight 1f, so they split the row's width equally.
                Column(modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "${uiState.habitsInRoutineList.size}", color = dream_cream,
                        style = MMTypography.bodyMedium)
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(stringResource(id = R.string.habits_capital_case), color = dream_cream,
                        style = MMTypography.labelSmall)
                }
                Column(modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Filter type 1 shows the "same" string; any other type shows "different".
                    Text(stringResource(id = if(uiState.selectedFilterType == 1) R.string.same else R.string.different),
                        color = dream_cream,
                        style = MMTypography.bodyMedium)
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(stringResource(id = R.string.habits_everyday), color = dream_cream,
                        style = MMTypography.labelSmall)
                }
                Column(modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The start time is built from the routine's 24-hour hour and minute fields,
                    // which DateTimeWizard turns into the display string.
                    Text(
                        DateTimeWizard.format24HTimeIntsTo12HString(
                            routine.routineStartHour24,
                            routine.routineStartMinute
                        ), color = dream_cream,
                        style = MMTypography.bodyMedium
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(stringResource(id = R.string.start_time), color = dream_cream,
                        style = MMTypography.labelSmall)
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
