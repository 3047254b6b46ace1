/*
 * Renders the screen for creating a goal, driven by the uiState flow of NewGoalViewModel: user
 * actions call view-model methods, the state changes and the UI recomposes. On entering
 * composition it requests the notification permission, then asks the view model for the current
 * background and loads goal data from the navigation argument. The time picker, bottom sheet, exit
 * dialog, date picker and background overlay are composed only once currentBg is non-null, while
 * the header and the scrolling form are always composed. A back press and the header back button
 * share one rule: when isAddGoalEnabled is true they open the unsaved-changes dialog, otherwise
 * they navigate back. HeaderNewGoal checks the permission, title and date order before it saves.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.muse.goals

import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.navigation.NewGoalScreenArg
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.convertDateStringToMilliSecond
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.NotifPermittedBlock
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.primary_container
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.ImageAndThemeOverlay
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.CustomTimePicker
import dev.chrisbanes.haze.HazeState

/**
 * Root composable of the new-goal flow; the view model defaults to the Hilt-scoped instance, and
 * navigateBack is called whenever the screen should close, either directly or from the dialog
 * actions.
 */
@Composable
fun NewGoalScreen(
    newGoalViewModel: NewGoalViewModel = hiltViewModel(),
    newGoalNavArg: NewGoalScreenArg,
    navigateBack: () -> Unit,
) {

    // The callback receives whether the permission was granted; the permission card is shown when
    // it was denied (!it) and hidden when it was granted.
    val postNotificationPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        newGoalViewModel.toggleNotifPermissionCard(!it)
    }

    // The key is a constant enum value, so this block runs once each time the composable enters
    // composition, not on every lifecycle resume.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        // The grant or denial result arrives in the launcher callback above, which toggles the
        // permission card.
        postNotificationPermission.launch(android.Manifest.permission.POST_NOTIFICATIONS)

        newGoalViewModel.getCurrentBg()

        newGoalViewModel.loadData(newGoalNavArg)
    }

    // Every read of state.value below subscribes that composable to uiState, so any state change
    // recomposes the parts that read it.
    val state = newGoalViewModel.uiState.collectAsState()
    val hazeState = remember { HazeState() }
    // Shared by the LazyColumn and HeaderNewGoal so that the header background can react to how
    // far the list has scrolled.
    val lazyListState = rememberLazyListState()
    val context = LocalContext.current


    // Intercepts system back with the same rule as the header back button: unsaved input opens the
    // exit dialog instead of leaving.
    BackHandler {
        if (state.value.isAddGoalEnabled)
            newGoalViewModel.toggleDialog(true)
        else
            navigateBack()
    }

    // Overlays that need a background index are composed only once it has loaded; inside this
    // branch the `?: 0` fallbacks never apply.
    if (state.value.currentBg != null){
        // onSaveClick forwards the chosen hour and minute to updateTime, and onDismiss hides the
        // picker through the view model.
        if (state.value.isTimePickerVisible) {
            CustomTimePicker(
                initTimeHr = state.value.timeHr,
                initTimeMin = state.value.timeMin,
                onDismiss = { newGoalViewModel.toggleTimePickerVisibility(false) },
                onSaveClick = { hr, min ->
                    newGoalViewModel.updateTime(hr, min)
                },
                currentBg = state.value.currentBg ?: 0
            )
        }

        // Slides in vertically when shown and slides out horizontally when hidden, driven by
        // isBtmSheetVisible.
        AnimatedVisibility(
            visible = state.value.isBtmSheetVisible,
            enter = slideInVertically(),
            exit = slideOutHorizontally()
        ) {

            // skipPartiallyExpanded makes the sheet open straight to its full height, with no
            // half-expanded stop.
            val sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            )
            // BottomSheetHeader and BottomSheetContent return composable lambdas that are invoked
            // in place, the content one with the sheet's ColumnScope receiver; zero window insets
            // stop the sheet from adding system-bar padding.
            ModalBottomSheet (
                onDismissRequest  = HideBottomSheetAction(newGoalViewModel),
                modifier = Modifier,
                sheetState = sheetState,
                dragHandle = { BottomSheetHeader(state)() },
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
                content = { BottomSheetContent(newGoalViewModel, state)(this) }
            )
        }

        // Exit confirmation: Save runs the save action and Discard runs the close action; a back
        // press or an outside tap only hides the dialog via toggleDialog(false).
        if (state.value.isDialogVisible) {
            Dialog(
                onDismissRequest = { newGoalViewModel.toggleDialog(false) },
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true
                ),
                content = {
                    CustomAlertDialog(
                        title = R.string.exit,
                        description = R.string.you_have_not_saved_your_new_goal,
                        positiveText = R.string.save,
                        negativeText = R.string.discard,
                        positiveAction = NewGoalSaveAction(newGoalViewModel, context, navigateBack, state),
                        negativeAction = CloseGoalAction(newGoalViewModel, navigateBack),
                        currentBg = state.value.currentBg ?: 0
                    )
                }
            )
        }

        // currentSelectedDate picks which date is being edited: 0 means the start date, any other
        // value the end date. With 1, the picker opens at endDate's milliseconds and a confirmed
        // date goes to updateEndDate.
        if (state.value.isDatePickerVisible) {
            CustomDatePicker(
                initialTime = if (state.value.currentSelectedDate == 0) convertDateStringToMilliSecond(
                    state.value.startDate
                ) else convertDateStringToMilliSecond(state.value.endDate),
                onDismiss = { newGoalViewModel.toggleDatePicker(false) },
                onConfirm = { date ->
                    if (state.value.currentSelectedDate == 0) {
                        newGoalViewModel.updateStartDate(date)
                    } else {
                        newGoalViewModel.updateEndDate(date)
                    }
                },
                currentBg = state.value.currentBg!!
            )
        }

        // The `!!` holds because of the enclosing currentBg check.
        ImageAndThemeOverlay(state.value.currentBg!!)
    }

    // IME insets padding lifts the whole form above the on-screen keyboard while a text field is
    // focused.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.ime)
    ) {
        Column {
            // Shown while the notification permission is missing; its callback leaves the screen.
            if (state.value.isNotifPermissionCardVisible)
                NotifPermittedBlock{
                    navigateBack()
                }

            // The header is composed before the background loads, so it falls back to index 0 for
            // its colour lookup.
            HeaderNewGoal(
                navigateBack = navigateBack,
                lazyState = lazyListState,
                newGoalViewModel = newGoalViewModel,
                currentBg = state.value.currentBg ?: 0
            )


            // The 64dp bottom padding keeps the last items scrollable clear of the screen bottom.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(bottom = 64.dp)
            ) {
                // Item order defines the form layout: title row, main content, the
                // NewGoalScreenItem block, the time card, weekdays, the remind switch, then
                // LazyItemContent.
                item {
                    GoalTitleRowItem(state, newGoalViewModel, newGoalNavArg)
                }

                item {
                    NewGoalItemContent(state, newGoalViewModel)
                }

                item {
                    Spacer(
                        modifier = Modifier
                            .height(8.dp)
                    )
                }

                item {
                    // Content() is called with the NewGoalScreenItem instance as receiver via
                    // with(...).
                    with(NewGoalScreenItem(newGoalViewModel, state, newGoalNavArg)) { Content() }
                }
                item {
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                    )
                }
                item {
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                    )
                }
                // The time section appears only when isTimeCardVisible is true; its exit uses a
                // low-bounce, medium-stiffness spring.
                item {
                    AnimatedVisibility(
                        visible = state.value.isTimeCardVisible,
                        enter = slideInVertically(),
                        exit = slideOutHorizontally(
                            animationSpec = spring(
                                dampingRatio = Spring.DampingRatioLowBouncy,
                                stiffness = Spring.StiffnessMedium
                            )
                        )
                    ) {
                        Column {
                            //time
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .semantics { contentDescription = "timeSelect" },
                                text = stringResource(id = R.string.time),
                                color = primary_container,
                                style = MMTypography.bodyMedium
                            )

                            // NewGoalTimeItem reads the same shared state and reports edits to the
                            // view model.
                            with(NewGoalTimeItem(state, newGoalViewModel)) { Content() }

                            Spacer(
                                modifier = Modifier
                                    .height(16.dp)
                            )
                        }
                    }
                }


                item {
                    with(NewGoalWeekdaysItem(newGoalViewModel, state)) { Content() }
                }

                item {
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                    )
                }

                item {
                    // Gets the reminder flag and the permission-card flag as plain values, plus a
                    // reference to toggleRemindMe for changes.
                    RemindMeSwitchItem(state.value.isRemindMeOn, state.value.isNotifPermissionCardVisible, context, newGoalViewModel::toggleRemindMe)
                    
                }

                item {
                    // LazyItemContent receives the enclosing Column's scope (this@Column) and is
                    // invoked with this item's LazyItemScope.
                    LazyItemContent(this@Column, state, newGoalViewModel)(this)
                }
            }
        }

    }

}

/**
 * Top bar with back, title and add controls; it collects uiState itself, so it recomposes on state
 * changes independently of the caller.
 */
@Composable
fun HeaderNewGoal(
    newGoalViewModel: NewGoalViewModel,
    navigateBack: () -> Unit,
    currentBg: Int,
    lazyState: LazyListState
){
    val state = newGoalViewModel.uiState.collectAsState()
    val view = LocalView.current
    val context = LocalContext.current

    // When the first visible item index is anything but 0 (for example 1 after scrolling past the
    // title row), the bar gets a gradient from black_trans_30 to listOfPrimaryColors[currentBg];
    // at index 0 it is fully transparent. currentBg must be a valid index into that list.
    val backgroudBrush = if(lazyState.firstVisibleItemIndex != 0) Brush.verticalGradient(
        listOf(black_trans_30, listOfPrimaryColors[currentBg])
    ) else Brush.verticalGradient(listOf(transparent, transparent))

    Box(

        modifier = Modifier
            .fillMaxWidth()
            .background(backgroudBrush)
            .height(120.dp)
            .padding(16.dp)
    ) {
        // Same exit rule as the screen's BackHandler, so both back paths behave identically.
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .background(black_trans_50, CircleShape)
                .testTag("back"),
            onClick = {
                if (state.value.isAddGoalEnabled)
                    newGoalViewModel.toggleDialog(true)
                else
                    navigateBack()
            },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )

        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = stringResource(R.string.new_goal),
            color = white,
            style = MMTypography.titleSmall,
            textAlign = TextAlign.Center
        )

        // The label animates to black while saving is possible (on the opaque white container) and
        // to white while disabled (on the translucent container).
        val buttonTextColor by animateColorAsState(
            targetValue = if (state.value.isAddGoalEnabled) black else white,
            label = "Add Button Text Color"
        )
        // Checks run in this order: reminders on without permission shows a toast and stops; then
        // a blank title is rejected; then the start date must not come after the deadline. Haptic
        // confirmation fires only on SDK 34 and above.
        Button(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .height(32.dp)
                .bounceClick(),
            onClick = {
                if (Build.VERSION.SDK_INT >= 34)
                    view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)

                if (state.value.isNotifPermissionCardVisible && state.value.isRemindMeOn)
                    MessageWizard.showToastShort(context, "Grant Permission to get Reminders")
                else
                    if (state.value.goalTitle.isNotBlank()) {
                        // startDate and endDate are compared as strings with String ordering;
                        // these are the same strings the date picker converts to milliseconds.
                        if (state.value.startDate <= state.value.endDate) {
                            // Saves first, then pops the screen, then shows the confirmation toast
                            // using the captured context.
                            newGoalViewModel.addGoalToDB()
                            navigateBack()
                            MessageWizard.showToastShort(context, "Goal Added")
                        } else {
                            // Nothing is saved and the screen stays open, so the user can correct
                            // the dates.
                            MessageWizard.showToastShort(
                                context,
                                "Deadline can't be before Start date."
                            )
                        }
                    } else {
                        // Nothing is saved and the screen stays open until a title is entered.
                        MessageWizard.showToastShort(
                            context,
                            "Please enter Goal title to save"
                        )
                    }

            },
            enabled = state.value.isAddGoalEnabled && !state.value.goalTitle.isBlank(),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = white,
                disabledContainerColor = white_trans_30
            ),
            contentPadding = PaddingValues(horizontal = 4.dp, vertical = 0.dp)
        ) {
            // Button label whose colour follows buttonTextColor above.
            Text (
                text = stringResource(R.string.add),
                modifier = Modifier,
                color = buttonTextColor,
                style = MMTypography.labelLarge,
                textAlign = TextAlign.Center
            )
        }
    }
}
