/*
 * Edits one existing task loaded by its id and lets the user save, abandon or reschedule it. Every
 * composable here reads the shared `TaskViewModel.uiState` and writes back only through view model
 * setters, so all flags, chosen days, the interval and the background index live in one place.
 * Entering the screen loads the task. The repeat dialog's Done button writes the repeat fields and
 * sets `isSaveEnabled`. The top bar's Save then copies those fields onto `currentTask` and hands
 * the copy to `editTask`. Back navigation always goes through an exit confirmation instead of
 * leaving directly.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.tasks

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_10
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Root of the edit screen: starts loading, intercepts back, and chooses which overlay to show. It
 * draws a bottom sheet when `isBtmSheetVisible` is set and a dialog when `isAlertDialogVisible` is
 * set, both above a layered background holding the top bar and the editor. Both overlay flags are
 * separate, so the sheet and the dialog can be visible at the same time.
 */
@Composable
fun TaskUpdateScreen(
    taskViewModel: TaskViewModel = hiltViewModel(),
    navController: NavHostController,
    taskId: Int
) {

    // The key is the constant `ON_RESUME` and never changes, so this effect runs once when the
    // screen enters composition, not on each lifecycle resume. It runs again only if the screen
    // leaves composition and comes back.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        taskViewModel.refreshScreen()
    }
    // Keyed on `Unit`, so the task is fetched once per entry into composition; a later
    // recomposition with a different `taskId` does not fetch again.
    LaunchedEffect(Unit) {
        taskViewModel.getTaskByID(taskId)
    }


    // Enabled unconditionally, so the system back gesture never pops this screen directly; it
    // opens dialog id 1, which lands in the `else` branch below and shows the exit confirmation.
    BackHandler(true) {
        taskViewModel.toggleAlertDialog(true, 1)
    }

    // Delegated with `by`, so every read of `uiState` in this function and its lambdas sees the
    // latest emitted state and recomposes on change.
    val uiState by taskViewModel.uiState.collectAsState()
    //task_list_Btm_Sheet
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // `skipPartiallyExpanded = true` on the state above makes the sheet open straight to full
    // height instead of stopping halfway.
    if (uiState.isBtmSheetVisible)
        // Swiping the sheet away or tapping its scrim calls `toggleBtmSheet(false, 0)`, which also
        // resets the sheet id to 0. The drag handle and `TaskListBTMSheet` both index the colour
        // lists with `currentBg`, so the handle matches the sheet's top colour.
        ModalBottomSheet(
            onDismissRequest = {
                taskViewModel.toggleBtmSheet(false, 0)
            },
            sheetState = sheetState,
            dragHandle = {
                BottomSheetHeaderStrip(
                    bgColor = listOfSecondaryColors[uiState.currentBg]
                )
            },
            contentWindowInsets = { WindowInsets.navigationBars },
            content = {

                when (uiState.btmSheetId) {
                    // Sheet id 0 is the task list picker; no other id produces content here.
                    0 -> {
                        TaskListBTMSheet(taskViewModel)
                    }

                    // Id 1 deliberately draws nothing, so a sheet opened with it shows only the
                    // drag handle. Any other id matches no branch and also renders empty.
                    1 -> {}
                }
            }
        )
    // `dismissOnBackPress` means that while the dialog is up, back closes it through
    // `onDismissRequest` instead of reaching the screen's `BackHandler`. Tapping outside the
    // dialog does the same.
    if (uiState.isAlertDialogVisible)
        Dialog(
            onDismissRequest = {
                taskViewModel.toggleAlertDialog(false)
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            ),
            content = {
                when (uiState.alertDialogId) {
                    // Dialog id 0 hosts the repeat schedule editor inside this dialog window.
                    // Every other id, including the 1 sent by back and by the top bar arrow, shows
                    // the exit confirmation.
                    0 -> {
                        TaskRepeatBTMSheet(taskViewModel, navController)
                    }

                    else -> {
                        // Exit hides the dialog and pops the back stack without calling
                        // `editTask`, so unsaved edits in the view model are dropped with the
                        // screen. Cancel only hides the dialog.
                        CustomAlertDialog(
                            title = R.string.exit,
                            description = R.string.you_are_about_to_exit_without_saving_the_edits,
                            positiveText = R.string.exit,
                            negativeText = R.string.cancel,
                            positiveAction = {
                                taskViewModel.toggleAlertDialog(false)
                                navController.popBackStack()
                            },
                            negativeAction = {
                                taskViewModel.toggleAlertDialog(false)
                            },
                            currentBg = uiState.currentBg
                        )
                    }
                }
            }
        )

    // Children of this `Box` draw in order, each on top of the last: the scene image, a 50% black
    // scrim, a tinted gradient, and then the content, which is padded for insets.
    Box(modifier = Modifier.fillMaxSize()) {
        // `currentBg` is also used as an index into `listOfPrimaryColors` and
        // `listOfSecondaryColors`, so all three lists need an entry at that index. The `!!` throws
        // if the chosen scene has a null `imagePath`.
        Image(
            painter = painterResource(id = customSceneList[uiState.currentBg].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The flat dark scrim darkens the whole image evenly before the colour tint is added.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black_trans_50)
        )
        // Colour stops go from 30% alpha at the top to 50% alpha at the vertical midpoint. With
        // the default clamp tiling, the lower half keeps the 50% colour.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.0f to listOfPrimaryColors[uiState.currentBg].copy(alpha = 0.3f),
                        0.5f to listOfPrimaryColors[uiState.currentBg].copy(alpha = 0.5f)
                    )
                )
        )

        // Applies status-bar and keyboard insets but not navigation-bar insets. The content
        // therefore starts below the status bar and shrinks above the soft keyboard while text is
        // typed.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.ime)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The top bar comes first so it stays pinned above the editor content in this
                // top-aligned column.
                TopBarUpdateList(taskViewModel, navController)
                UpdateTaskScreenContainer(taskViewModel)

            }
        }
    }

}


// Top bar of the task update screen: the title, the back button and the save button,
// and the actions they run.
@Composable
fun TopBarUpdateList(taskViewModel: TaskViewModel, navController: NavHostController) {
    // Read through `by`, so the Save click handler below sees the state as it is at the moment of
    // the tap, not a copy captured when the bar was composed.
    val listEditUiState by taskViewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The title and the button row are both centred in the same 56 dp box. The title spans the
    // full width, so it stays centred regardless of the button sizes.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(id = R.string.update_task),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = dream_cream_60,
            style = MMTypography.titleSmall,
            textAlign = TextAlign.Center
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The arrow does not navigate; it opens the same exit confirmation as the system back
            // gesture, so every way out goes through one dialog.
            CustomIconButton(
                modifier = Modifier.background(
                    black_trans_50,
                    CircleShape
                ),
                onClick = { taskViewModel.toggleAlertDialog(true, 1) },
                icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                iconTint = white
            )
            // Saving needs two checks in order. `isSaveEnabled` must be true, otherwise a "no
            // changes" toast is shown, and the title must not be blank, otherwise a blank-title
            // toast is shown. For example, an enabled state with title "   " fails `isNotBlank`
            // and shows the blank-title toast.
            ExtendedFloatingActionButton(
                onClick = {
                    val currentUiState = listEditUiState
                    if (currentUiState.isSaveEnabled) {
                        if (currentUiState.taskTitle.isNotBlank()) {
                            // Builds the saved entity by copying `currentTask` and overwriting its
                            // title, description, priority, date, list, repeat flag, type,
                            // interval and all seven weekday flags from the edit state. Any field
                            // not named here keeps its loaded value.
                            val updatedTask = currentUiState.currentTask?.copy(
                                title = currentUiState.taskTitle,
                                description = currentUiState.taskDetail,
                                priority = currentUiState.updatePriority,
                                date = currentUiState.taskDate,
                                taskList = currentUiState.taskList,
                                repeatFlag = currentUiState.repeatFlag,
                                repeatType = currentUiState.repeatType,
                                repeatInterval = currentUiState.repeatInterval,
                                mon = currentUiState.repeatMon,
                                tue = currentUiState.repeatTue,
                                wed = currentUiState.repeatWed,
                                thu = currentUiState.repeatThu,
                                fri = currentUiState.repeatFri,
                                sat = currentUiState.repeatSat,
                                sun = currentUiState.repeatSun
                            )
                            // If the task has not been loaded yet, `currentTask` is null and the
                            // tap does nothing: no toast and no navigation.
                            if (updatedTask != null) {
                                // The edit is handed to the view model before leaving, so it is
                                // dispatched even though this screen is popped right away.
                                taskViewModel.editTask(updatedTask)
                                navController.popBackStack()
                            }
                        } else {
                            MessageWizard.showToastShort(context, "Task title can't be blank")
                        }
                    } else {
                        MessageWizard.showToastShort(context, "No changes made to save")
                    }
                },
                modifier = Modifier
                    .height(40.dp)
                    .width(92.dp),
                shape = RoundedCornerShape(48.dp),
                containerColor = if (listEditUiState.isSaveEnabled) white else white_trans_10,
            ) {
                Text(
                    text = stringResource(id = R.string.save),
                    color = if (listEditUiState.isSaveEnabled) black else white_trans_70,
                    fontWeight = FontWeight.Bold,
                    style = MMTypography.labelLarge
                )
            }
        }
    }
}


// Parses a "yyyy-MM-dd" date as midnight UTC and returns its epoch milliseconds.
fun convertStringToMilliSecond(dateString: String):Long{
    // The result is epoch milliseconds at midnight UTC of the given day, so it is always an exact
    // multiple of 86,400,000 regardless of the device's time zone.
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Without this line, the formatter would read the date in the device's default zone, and the
    // result would shift by that zone's offset.
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    // `SimpleDateFormat.parse` throws `ParseException` when the start of the string cannot be read
    // in the pattern, so callers must pass a well-formed date.
    val parsedDate = formatter.parse(dateString)
    return parsedDate.time
}

/**
 * Sheet body that lists every task list so the task can be moved into one of them. Its gradient
 * runs from the secondary to the primary colour at the same `currentBg` index that the drag handle
 * uses.
 */
@Composable
fun TaskListBTMSheet(taskViewModel: TaskViewModel){
    // `observeAsState` on LiveData with no initial value yields null until the first emission.
    // Until then, the `let` below is skipped and the list is empty.
    val taskList = taskViewModel.readAllTaskList.observeAsState()
    val uiState = taskViewModel.uiState.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[uiState.value.currentBg],
                        listOfPrimaryColors[uiState.value.currentBg]
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.add_task_to),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(48.dp))
            // The list has no height limit. Within the full-height sheet, the lazy column scrolls
            // once its rows outgrow the space.
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Items are generated by count, not by the list itself. Each row receives only its
                // index plus the whole `State`, and looks up its own entry from those two.
                taskList.value?.size?.let {
                    items(it) {
                        TaskListBTMSheetItem(it, taskViewModel, taskList = taskList)
                    }
                }
            }
        }
    }
}


// Bottom sheet for choosing how often a task repeats.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TaskRepeatBTMSheet(taskViewModel: TaskViewModel, navController: NavHostController) {
    // The dialog reads the shared state through `.value` instead of `by`. The values are the same,
    // but each read is spelled out at its use.
    val uiState = taskViewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Holds one entry per weekday. Its index is the day's position, and the index is passed back
    // to `updateDayList` and matched against the `repeatMon`…`repeatSun` flags below.
    val dayList = taskViewModel.dayList.collectAsState()
    val view = LocalView.current
    // The option tabs are addressed by position: 0 is the day unit, 1 is the week unit, 2 is the
    // month unit and 3 is the year unit in both `when` blocks. The Done handler reads index 3, so
    // this list is expected to hold at least four entries.
    val daysOptions = taskViewModel.repeatTabOptions

    // Clipping to the same 8 dp shape as the border keeps the gradient from painting past the
    // rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[uiState.value.currentBg],
                        listOfPrimaryColors[uiState.value.currentBg],


                        )
                )
            )
            .border(
                width = 1.dp,
                color = dream_cream.copy(alpha = 0.2f), // Low opacity for border
                shape = RoundedCornerShape(8.dp)
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.task_repeat_schedule),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(48.dp))
            // Each tab takes an equal `weight(1f)` share of the row. With four options, each one
            // gets a quarter of the width inside the outlined strip.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .border(
                        width = 1.dp,
                        color = white_trans_30,
                        shape = RoundedCornerShape(4.dp)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The highlight is derived by comparing each option's `id` with
                // `selectedRepeatOption`, so exactly the tabs whose id matches are drawn selected.
                // Nothing in this code changes while a tab is merely pressed.
                daysOptions.forEachIndexed { index, iSelectionModel ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .bounceClick()
                            .padding(4.dp)
                            .noRippleClickable {
                                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                // Only the selected option id is recorded here. The repeat type
                                // and labels are not committed until Done is tapped.
                                taskViewModel.updateSelectedRepeatTab(iSelectionModel.id)
                                // Uses `==` on the option objects to detect the week tab at
                                // position 1. Choosing it shows the weekday picker, and choosing
                                // any other tab hides it, though the day flags already chosen stay
                                // in the state.
                                if (iSelectionModel == daysOptions[1]) {
                                    taskViewModel.isWeekListVisible(true)
                                } else taskViewModel.isWeekListVisible(false)

                            }
                            .border(
                                width = 1.dp,
                                color = if (iSelectionModel.id == uiState.value.selectedRepeatOption) dream_cream_60
                                else transparent,
                                shape = RoundedCornerShape(4.dp)
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(iSelectionModel.name),
                            modifier = Modifier
                                .background(transparent)
                                .align(Alignment.Center)
                                .padding(horizontal = 4.dp, vertical = 8.dp),
                            color = if (iSelectionModel.id == uiState.value.selectedRepeatOption) dream_cream else dream_cream_60,
                            style = MMTypography.bodySmall
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // This box exists so that the lock overlay further down can use `matchParentSize` to
            // cover exactly the interval controls and the weekday picker.
            Box(modifier = Modifier.fillMaxWidth()) {
                // `animateContentSize` smooths the height change when the weekday picker appears
                // or disappears.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .animateContentSize(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.width(16.dp))
                    // Builds the label from the localized prefix, the interval and an English unit
                    // chosen by the selected tab and pluralised on the interval. For example, the
                    // month tab with interval 2 reads "<prefix> 2 months". Any id that matches
                    // none of the first three tabs falls to "year"/"years".
                    Text(
                        text = (stringResource(R.string.repeat_in_every) + " " + uiState.value.repeatInterval + " " + when (uiState.value.selectedRepeatOption) {
                            daysOptions[0].id -> if (uiState.value.repeatInterval == 1) "day" else "days"
                            daysOptions[1].id -> if (uiState.value.repeatInterval == 1) "week" else "weeks"
                            daysOptions[2].id -> if (uiState.value.repeatInterval == 1) "month" else "months"
                            else -> if (uiState.value.repeatInterval == 1) "year" else "years"
                        }),
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateContentSize(),
                        color = dream_cream,
                        style = MMTypography.bodyMedium
                    )
                    // The row is a stepper: minus, animated number, plus. It keeps the interval
                    // within 1 to 30 as far as these buttons are concerned.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                width = 1.dp,
                                color = white_trans_30,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Direction of the last interval change, used to pick the slide direction.
                        val isUp = remember {
                            mutableStateOf(false)
                        }
                        // Decrements only while the interval is above 1, so these controls never
                        // step below 1. At 1, the button gives a reject haptic and a "Reached
                        // limit" toast instead.
                        CustomIconButton(
                            modifier = Modifier
                                .bounceClick()
                                .background(white_trans_30, CircleShape),
                            onClick = {
                                if (uiState.value.repeatInterval > 1) {
                                    // The direction is set before the view model update, so the
                                    // transition built for the new target value already sees a
                                    // downward change.
                                    isUp.value = false
                                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                    taskViewModel.updateRepeatInterval(uiState.value.repeatInterval - 1)
                                } else {
                                    view.performHapticFeedback(
                                        HapticFeedbackConstants.REJECT
                                    )
                                    MessageWizard.showToastShort(context, "Reached limit")
                                }
                            },
                            iconTint = white,
                            icon = R.drawable.remove_minus_ic_svg
                        )
                        // A new `targetState` triggers a 300 ms slide. Increments move the numbers
                        // up and decrements move them down, based on the `isUp` value set just
                        // before the change. A value already equal to the target does not animate.
                        AnimatedContent(
                            targetState = uiState.value.repeatInterval,
                            modifier = Modifier
                                .padding(16.dp)
                                .weight(1f),
                            transitionSpec = {
                                if (isUp.value) {
                                    slideIntoContainer(SlideDirection.Up, tween(300, easing = EaseOut)) togetherWith
                                            slideOutOfContainer(SlideDirection.Up, tween(300, easing = EaseIn))
                                } else {
                                    slideIntoContainer(SlideDirection.Down, tween(300, easing = EaseOut)) togetherWith
                                            slideOutOfContainer(SlideDirection.Down, tween(300, easing = EaseIn))
                                }
                            },
                            label = ""
                        ) { interval ->
                            Text(
                                text = interval.toString(),
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .weight(1f),
                                color = dream_cream,
                                textAlign = TextAlign.Center,
                                style = MMTypography.bodyMedium
                            )
                        }
                        // Mirrors the minus button with an upper bound. It increments only while
                        // the interval is below 30, so 29 becomes 30, and a tap at 30 gives the
                        // reject haptic and toast.
                        CustomIconButton(
                            modifier = Modifier
                                .bounceClick()
                                .background(white_trans_30, CircleShape),
                            onClick = {
                                if (uiState.value.repeatInterval < 30) {
                                    isUp.value = true
                                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                    taskViewModel.updateRepeatInterval(uiState.value.repeatInterval + 1)
                                } else {
                                    view.performHapticFeedback(
                                        HapticFeedbackConstants.REJECT
                                    )
                                    MessageWizard.showToastShort(context, "Reached limit")
                                }
                            },
                            iconTint = white,
                            icon = R.drawable.add_plus_ic_svg
                        )
                    }

                    // The weekday picker is shown only while the view model flag is set. Tab taps
                    // set the flag to true for the week tab and to false for the others.
                    if (uiState.value.isWeekListVisible) {

                        Spacer(modifier = Modifier.width(32.dp))
                        Text(
                            text = stringResource(R.string.select_days_of_the_week),
                            modifier = Modifier.fillMaxWidth(),
                            color = dream_cream.copy(alpha = 0.6f),
                            style = MMTypography.bodySmall
                        )
                        // The seven circles use `SpaceBetween` to spread across the full width.
                        // When they do not fit, `FlowRow` wraps them onto another line.
                        androidx.compose.foundation.layout.FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween

                        ) {
                            // Index 0 is Monday, index 6 is Sunday.
                            dayList.value.forEachIndexed { index, icon ->
                                Box(
                                    modifier = Modifier
                                        .size(32.dp)
                                        .bounceClick()
                                        .noRippleClickable {
                                            // Only the day's index goes to the view model. The
                                            // toggling of the matching `repeatXxx` flag happens
                                            // there, and the circle redraws from the state.
                                            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                            taskViewModel.updateDayList(index)
                                        }
                                        .border(1.dp, white, CircleShape)
                                        .background(
                                            when (index) {
                                                // Indices 0–5 map to Monday through Saturday. The
                                                // `else` branch serves index 6 (Sunday) and any
                                                // index beyond it, so a longer `dayList` would draw
                                                // the extra days with Sunday's flag.
                                                0 -> if (uiState.value.repeatMon) white else transparent
                                                1 -> if (uiState.value.repeatTue) white else transparent
                                                2 -> if (uiState.value.repeatWed) white else transparent
                                                3 -> if (uiState.value.repeatThu) white else transparent
                                                4 -> if (uiState.value.repeatFri) white else transparent
                                                5 -> if (uiState.value.repeatSat) white else transparent
                                                else -> if (uiState.value.repeatSun) white else transparent
                                            },
                                            CircleShape
                                        ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The label comes from the same `dayList` entry as the tap
                                    // index. Selected days invert to black text on a white fill,
                                    // and unselected days show white text on a transparent fill.
                                    Text(
                                        text = dayList.value[index].day,
                                        modifier = Modifier.padding(8.dp),
                                        color = when (index) {
                                            0 -> if (uiState.value.repeatMon) black else white
                                            1 -> if (uiState.value.repeatTue) black else white
                                            2 -> if (uiState.value.repeatWed) black else white
                                            3 -> if (uiState.value.repeatThu) black else white
                                            4 -> if (uiState.value.repeatFri) black else white
                                            5 -> if (uiState.value.repeatSat) black else white
                                            else -> if (uiState.value.repeatSun) black else white
                                        },
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = MementoMoriTypography.labelSmall
                                    )
                                }
                            }
                        }

                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // Custom intervals are locked for users without Infinite; tapping leads to its screen.
                if (!uiState.value.isUserInfinite) {
                    // Drawn after the column inside the same box, so it sits on top and takes
                    // every tap over the interval and day controls. The option tabs above and the
                    // Cancel/Done buttons below are outside this box and stay usable.
                    Box(
                        modifier = Modifier
                            .testTag("repeat_lock")
                            .matchParentSize()
                            .background(black_trans_50)
                            .noRippleClickable {
                                // The dialog is closed before navigating, so it is not left open
                                // above the screen that is pushed.
                                taskViewModel.toggleAlertDialog(false)
                                MessageWizard.showToastShort(
                                    context,
                                    context.resources.getString(R.string.custom_interval_is_for_only)
                                )
                                // Navigates by the route string "GoInfinite", which must match a
                                // destination registered with this `NavHostController`.
                                navController.navigate("GoInfinite")
                            }
                    )
                }
            }
            Spacer(modifier = Modifier.height(40.dp))
            // Only hides the dialog. Tab, interval and day changes made while it was open have
            // already been sent to the view model and are not undone here.
            TextButton(
                onClick = {
                    taskViewModel.toggleAlertDialog(false)
                },
                modifier = Modifier
                    .background(transparent)
                    .fillMaxWidth()
                    .heightIn(min = 32.dp)
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(4.dp)
            ) {
                Text(
                    text = "Cancel",
                    color = dream_cream,
                    style = MMTypography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Commits the schedule. An interval of 0 is rejected with a toast and nothing is
            // written. Otherwise the handler sets the repeat flag, derives the repeat type code
            // and labels from the selected tab, enables Save and closes the dialog.
            ExtendedFloatingActionButton(
                onClick = {
                    if (uiState.value.repeatInterval == 0) {
                        // These stepper buttons never produce 0, so this check guards an interval
                        // that reached the state by another path.
                        view.performHapticFeedback(HapticFeedbackConstants.REJECT)
                        MessageWizard.showToastShort(
                            context,
                            context.resources.getString(R.string.set_valid_repeat_interval)
                        )
                    } else {
                        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                        // The subtitle is switched on by default here. Every matched branch below
                        // then sets it again, leaving it on only for weekly schedules with chosen
                        // days.
                        taskViewModel.isCancelVisible(true)
                        taskViewModel.isRepeatSubtitle(true)
                        // Marks the task as repeating no matter which tab is chosen. If
                        // `selectedRepeatOption` matches none of the four ids, the flag, Save and
                        // dialog close still happen but no type or label is written.
                        taskViewModel.updateRepeatFlag(1)
                        when (uiState.value.selectedRepeatOption) {
                            // The day tab stores type code 1. The label is "Daily" for an interval
                            // of 1; for example, an interval of 3 gives "Every 3 days".
                            daysOptions[0].id -> {
                                taskViewModel.updateTaskRepeatType(1)
                                taskViewModel.isRepeatSubtitle(false)
                                if (uiState.value.repeatInterval == 1) {
                                    taskViewModel.updateRepeatTypeTextState("Daily")
                                } else {
                                    taskViewModel.updateRepeatTypeTextState("Every " + uiState.value.repeatInterval + " days")
                                }
                            }

                            // The week tab splits into two codes. It stores 2 when no weekday is
                            // chosen, and 3 when at least one is, along with a subtitle listing
                            // the chosen days. For example, Monday and Friday with an interval of
                            // 2 store type 3 and the label "Every 2 weeks".
                            daysOptions[1].id -> {
                                // Weekly without any chosen day vs. weekly on chosen days.
                                if (!uiState.value.repeatMon && !uiState.value.repeatTue && !uiState.value.repeatWed &&
                                    !uiState.value.repeatThu && !uiState.value.repeatFri && !uiState.value.repeatSat &&
                                    !uiState.value.repeatSun
                                ) {
                                    taskViewModel.isRepeatSubtitle(false)
                                    taskViewModel.updateTaskRepeatType(2)
                                } else {
                                    taskViewModel.updateTaskRepeatType(3)
                                    taskViewModel.isRepeatSubtitle(true)
                                    // The subtitle text is built by the view model from the same
                                    // day flags that the circles above display.
                                    taskViewModel.updateRepeatSubtitleString(taskViewModel.getSelectedDaysString())
                                }
                                if (uiState.value.repeatInterval == 1) {
                                    taskViewModel.updateRepeatTypeTextState("Weekly")
                                } else {
                                    taskViewModel.updateRepeatTypeTextState("Every " + uiState.value.repeatInterval + " weeks")
                                }
                            }

                            // The month tab stores type code 4. The label is "Monthly" for an
                            // interval of 1 and "Every N months" otherwise.
                            daysOptions[2].id -> {
                                taskViewModel.updateTaskRepeatType(4)
                                taskViewModel.isRepeatSubtitle(false)
                                if (uiState.value.repeatInterval == 1) {
                                    taskViewModel.updateRepeatTypeTextState("Monthly")
                                } else {
                                    taskViewModel.updateRepeatTypeTextState("Every " + uiState.value.repeatInterval + " months")
                                }
                            }

                            // The year tab stores type code 5. The label is "Yearly" for an
                            // interval of 1 and "Every N years" otherwise.
                            daysOptions[3].id -> {
                                taskViewModel.updateTaskRepeatType(5)
                                taskViewModel.isRepeatSubtitle(false)
                                if (uiState.value.repeatInterval == 1) {
                                    taskViewModel.updateRepeatTypeTextState("Yearly")
                                } else {
                                    taskViewModel.updateRepeatTypeTextState("Every " + uiState.value.repeatInterval + " years")
                                }
                            }
                        }
                        // Turning on `isSaveEnabled` is what lets the top bar's Save pass its
                        // first check, so a repeat change alone is enough to make the task
                        // savable.
                        taskViewModel.updateSaveEnabled(true)
                        // Closing last means every repeat field above is already set by the time
                        // the dialog disappears.
                        taskViewModel.toggleAlertDialog(false)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(32.dp),
                shape = RoundedCornerShape(4.dp),
                containerColor = white
            ) {
                Text(
                    text = "Done",
                    color = black,
                    style = MMTypography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
