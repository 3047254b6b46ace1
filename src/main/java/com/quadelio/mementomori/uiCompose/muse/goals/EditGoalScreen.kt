/*
 * Renders the goal editing screen. It loads the background and the goal into EditGoalViewModel,
 * then draws a header, a scrolling list of editable items and, once the background is known, the
 * pickers, dialogs and bottom sheet. All the UI reads one uiState flow from the view model.
 * Visibility flags in that state (time picker, date picker, dialog, bottom sheet, permission card)
 * decide whether each piece is composed, and the view model's toggle calls flip them. The header's
 * done button and the exit dialog's save action run the same checks in the same order, and the
 * goal is written and the screen navigates back only when all of them pass. Leaving while
 * isAddGoalEnabled is set opens the exit dialog instead of navigating away.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.muse.goals

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.collectAsState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.convertDateStringToMilliSecond
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.NotifPermittedBlock
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomTimePicker
import com.quadelio.mementomori.uiCompose.utilUis.ImageAndThemeOverlay
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import dev.chrisbanes.haze.HazeState

/**
 * Edits the goal identified by currentGoalId, and every way out of the screen ends in
 * navigateBack. The view model defaults to the instance from hiltViewModel().
 */
@SuppressLint("UnrememberedGetBackStackEntry", "SuspiciousIndentation")
@Composable
fun EditGoalScreen(
    editGoalViewModel: EditGoalViewModel = hiltViewModel(),
    currentGoalId: Int,
    navigateBack: () -> Unit
){

    // The permission result drives the permission card: toggleNotifPermissionCard gets the negated
    // result, so a denial shows the card and a grant hides it.
    val notificationPermissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { accepted ->
                editGoalViewModel.toggleNotifPermissionCard(!accepted)
            }
        )

    // The key is a constant, so this block runs once when the screen enters composition, not on
    // each lifecycle resume. It first starts the permission request, then asks for the background
    // and the goal with currentGoalId, and the UI fills in as uiState updates.
    LaunchedEffect(key1 = Lifecycle.Event.ON_RESUME){
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        editGoalViewModel.getCurrentBg()
        editGoalViewModel.getGoalById(currentGoalId)
    }

    // Both the State holder and its delegated value are kept. The holder is passed to the list
    // items, dialog actions and sheet so they read the latest value themselves, while this
    // function reads uiState directly.
    val editGoalState = editGoalViewModel.uiState.collectAsState()
    val uiState by editGoalState

    val hazeState = remember { HazeState() }
    val lazyListState = rememberLazyListState()
    val context = LocalContext.current

    // This handler intercepts system back. Like the header back button, it opens the exit dialog
    // when there are unsaved edits.
    BackHandler (
        enabled = true
    ){
        if (uiState.isAddGoalEnabled){
            // Dialog id 1 selects the exit dialog below, since any id other than 0 shows it.
            editGoalViewModel.toggleDialogVisibility(true, 1)
        } else {
            navigateBack()
        }
    }

    // The pickers, dialogs, do's and don'ts sheet and overlay are composed only after the
    // background has loaded. While currentBg is null none of them can appear, even if their
    // visibility flags are set.
    uiState.currentBg?.let { currentBg ->

        if(uiState.isTimePickerVisible){
            CustomTimePicker(
                timeHour = uiState.timeHr,
                timeMinute = uiState.timeMin,
                dismiss = {
                    editGoalViewModel.toggleTimePickerVisibility(false)
                },
                confirm = { hr, min ->
                    editGoalViewModel.updateTime(hr, min)
                },
                color = uiState.currentBg?: 0
            )
        }

        // currentSelectedDate decides which date the picker edits: 0 means the start date and any
        // other value means the deadline. The same test picks both the initial millis and the
        // updater on confirm. For example, with 0 the picker opens at startDate and writes back
        // through updateStartDate.
        if(uiState.isDatePickerVisible){
            CustomDatePicker(
                initialTime = if (uiState.currentSelectedDate == 0)
                    convertDateStringToMilliSecond(uiState.startDate)
                else  convertDateStringToMilliSecond(uiState.endDate),
                onDismiss = {
                    editGoalViewModel.toggleDatePicker(false)
                },
                onConfirm = { date ->
                    if (uiState.currentSelectedDate == 0)
                        editGoalViewModel.updateStartDate(date)
                    else  editGoalViewModel.updateEndDate(date)
                },
                currentBg = currentBg
            )
        }

        // Dismissing by back press or an outside tap only hides the dialog, and the edits stay in
        // place.
        if(uiState.isDialogVisible){
            Dialog(
                onDismissRequest = {
                    editGoalViewModel.toggleDialogVisibility(false)
                },
                properties = DialogProperties(
                    dismissOnClickOutside = true,
                    dismissOnBackPress = true
                )
            ) {
                // Dialog id 0 shows the delete confirmation, and every other id shows the exit
                // dialog.
                if (uiState.dialogId == 0) {
                    CustomAlertDialog(
                        title = R.string.delete_question,
                        description = R.string.are_you_sure_you_want_to_delete_goal,
                        positiveText = R.string.delete,
                        negativeText = R.string.cancel,
                        positiveAction = EditGoalDeleteConfirmAction(editGoalViewModel, navigateBack, editGoalState),
                        negativeAction = DismissDialogAction(editGoalViewModel),
                        currentBg = currentBg
                    )
                } else {
                    CustomAlertDialog(
                        title = R.string.exit,
                        description = R.string.you_are_about_to_exit_without_saving_the_edits,
                        positiveText = R.string.save,
                        negativeText = R.string.discard,
                        positiveAction = {

                            if (uiState.isNotifPermissionCardVisible && uiState.isRemindMeOn) {
                                // The checks run in a fixed order, and the first one that fails
                                // shows its toast and leaves the dialog open. First comes
                                // reminders being on while the permission card is showing, then a
                                // blank title, then the date order.
                                MessageWizard.showToastShort(context, "Grant Permission to get Reminders")
                            } else if (uiState.goalTitle.isNotBlank()) {
                                // The two dates are compared as strings. Equal strings give 0, so
                                // a deadline on the same date as the start is accepted.
                                if (uiState.startDate.compareTo(uiState.endDate) <= 0) {
                                    // The goal is saved before navigateBack is called, the same
                                    // order the header's done button uses.
                                    editGoalViewModel.addGoalToDB()

                                    navigateBack()
                                } else {
                                    MessageWizard.showToastShort(context, "Deadline can't be before Start date.")
                                }
                            } else {
                                MessageWizard.showToastShort(context, "Please enter Goal title to save")
                            }

                        },
                        negativeAction = {
                            editGoalViewModel.toggleDialogVisibility(false)
                            navigateBack()
                        },
                        currentBg = currentBg
                    )
                }
            }
        }

        // The sheet is composed only while isBtmSheetVisible is true. It slides in vertically and
        // slides out horizontally.
        AnimatedVisibility(
            visible = uiState.isBtmSheetVisible,
            enter = slideInVertically(),
            exit = slideOutHorizontally()
        ) {
            // Passing true skips the partially expanded state, so the sheet always opens fully.
            val bottomSheetState = rememberModalBottomSheetState(true)
            // Any dismissal of the sheet by drag or by a scrim tap goes through
            // CloseBtmSheetAction.
            ModalBottomSheet(
                onDismissRequest = CloseBtmSheetAction(editGoalViewModel),
                modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
                sheetState = bottomSheetState,
                // classes of composable function types get no generic invoke bridge: call their invoke directly
                dragHandle = { BtmSheetHeaderContent(editGoalState)() },
                content = { BtmSheetContent(editGoalViewModel, editGoalState)(this) }
            )
        }

        ImageAndThemeOverlay(currentBg)

    }

    // The ime inset padding shrinks this Box while the keyboard is open, which keeps the list
    // above the keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.ime)
    ) {

        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // While the permission card is visible it sits above the header and pushes the header
            // down.
            if (uiState.isNotifPermissionCardVisible){
                NotifPermittedBlock(navigateBack = navigateBack)
            }

            // The header gets currentBg with a fallback of 0 before the background loads, so until
            // then its gradient uses listOfPrimaryColors[0].
            HeaderEditGoal(
                editGoalViewModel = editGoalViewModel,
                navigateBack = navigateBack,
                currentBg = uiState.currentBg ?: 0,
                lazyState = lazyListState
            )

            // The header shares lazyListState so it can change its background once the list
            // scrolls past the first item. The 64dp bottom padding leaves space after the last
            // item.
            LazyColumn (
                modifier = Modifier
                    .fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(
                    start = 0.dp,
                    end = 0.dp,
                    top = 0.dp,
                    bottom = 64.dp
                )
            ){
                item {
                    EditGoalTitleItem(editGoalState, editGoalViewModel)
                }

                item {
                    with(EditGoalDatesItem(editGoalState, editGoalViewModel)) { Content() }
                }

                item {
                    Spacer(modifier = Modifier.height(32.dp))
                }

                item {
                    EditGoalChipsItem(editGoalViewModel, editGoalState)
                }

                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // Together with the spacer above, this puts 16 + 32 = 48dp between the chips and
                // the day-of-week item.
                item {
                    Spacer(modifier = Modifier.height(32.dp))
                }

                item {
                    with(DayOfWeekItem(editGoalViewModel, editGoalState)) { Content() }
                }

                item {
                    with(TimePickerItem(editGoalState, editGoalViewModel)) { Content() }
                }

                item {
                    Spacer(modifier = Modifier.height(32.dp))
                }

                item {
                    // The switch receives plain values, the context and a reference to
                    // toggleRemindMe, not the State holder. It therefore recomposes with new
                    // arguments whenever this screen does.
                    RemindMeSwitchItem(uiState.isRemindMeOn, uiState.isNotifPermissionCardVisible, context, editGoalViewModel::toggleRemindMe)
                }

                item {
                    // Hands the outer Column's scope to the item along with the state and the view
                    // model.
                    RemindMeAnimatedItem(this@Column, editGoalState, editGoalViewModel)
                }

                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }

                item {
                    ToggleDialogButtonItem(editGoalViewModel)
                }

            }
        }
    }
}

/**
 * Draws a 120dp top bar with a back button on the left, a centred title and a done button on the
 * right. The done button saves under the same checks as the exit dialog's save action. The bar's
 * background depends on the scroll position of the list whose state is passed in.
 */
@Composable
fun HeaderEditGoal(
    editGoalViewModel: EditGoalViewModel,
    navigateBack: () -> Unit,
    currentBg: Int,
    lazyState: LazyListState
) {

    // Collects the same uiState flow as EditGoalScreen, so the header's decisions use the same
    // values as the screen.
    val uiState by editGoalViewModel.uiState.collectAsState()

    val view = LocalView.current
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (lazyState.firstVisibleItemIndex == 0){
                    Brush.verticalGradient(listOf(transparent, transparent))
                } else {
                    Brush.verticalGradient(listOf(black_trans_30, listOfPrimaryColors[currentBg]))
                }
            )
            .height(120.dp)
            .padding(16.dp)
    ) {
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .background(color = black_trans_50, shape = CircleShape)
                .testTag("back"),
            onClick = {
                if (uiState.isAddGoalEnabled){
                    // Same rule as the system back handler: with isAddGoalEnabled set, the exit
                    // dialog opens, otherwise the screen is left directly.
                    editGoalViewModel.toggleDialogVisibility(true, 1)
                } else {
                    navigateBack()
                }
            },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )

        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(R.string.edit_goal),
            style = MMTypography.titleSmall,
            color = white,
            textAlign = TextAlign.Center
        )

        // The label targets black while isAddGoalEnabled is true, to sit on the white container,
        // and white otherwise, over the translucent disabled container.
        val buttonTextColor by animateColorAsState(
            targetValue = if (uiState.isAddGoalEnabled) black else white,
            label = "Add Button Text Color"
        )

        // The button is enabled only when isAddGoalEnabled is true and the title has non-blank
        // text.
        Button(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .height(32.dp)
                .bounceClick(),
            enabled = uiState.isAddGoalEnabled && !uiState.goalTitle.isBlank(),
            onClick = {
                if (uiState.isNotifPermissionCardVisible && uiState.isRemindMeOn) {
                    MessageWizard.showToastShort(context, "Grant Permission to get Reminders")
                } else if (uiState.goalTitle.isNotBlank()) {
                    // The confirm haptic plays only on API levels from UPSIDE_DOWN_CAKE upward. It
                    // fires before the date check, so it also plays when the deadline toast
                    // follows.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    }
                    // As in the exit dialog, the dates are compared as strings, and equal dates
                    // pass because compareTo returns 0.
                    if (uiState.startDate.compareTo(uiState.endDate) <= 0) {
                        editGoalViewModel.addGoalToDB()

                        navigateBack()
                    } else {
                        MessageWizard.showToastShort(context, "Deadline can't be before Start date.")
                    }
                } else {
                    MessageWizard.showToastShort(context, "Please enter Goal title to save")
                }
            },
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = white,
                disabledContainerColor = white_trans_30
                ),
            contentPadding = PaddingValues(horizontal = 4.dp)
        ) {
            Text(
                modifier = Modifier,
                text = stringResource(R.string.done),
                style = MMTypography.labelLarge,
                color = buttonTextColor,
                textAlign = TextAlign.Center
            )
        }
    }
}
