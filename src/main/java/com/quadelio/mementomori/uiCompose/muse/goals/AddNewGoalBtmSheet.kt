/*
 * Shows a bottom-sheet form for creating a goal, with a start date, a deadline, a priority toggle
 * and a goal text, all held in GoalDetailsViewModel. The screen reads two state flows: the sheet's
 * form state and the shared screen state, which supplies the background index and goal type. Each
 * control sends its edit back to the view model, and the new state comes back through the flows to
 * redraw the form. Both date buttons open one CustomDatePicker, and the selector 0 or 1 decides
 * which date it edits. Pressing the keyboard's Done action or the bottom button runs the same
 * checks before the goal is saved and the sheet is closed.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.getListOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.getListOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.convertDateStringToMilliSecond
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel
import com.quadelio.mementomori.uiCompose.onBoarding.offsetFadeAnim
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

@Composable
fun AddNewGoalBtmSheet(goalsDetailsViewModel: GoalDetailsViewModel, navToNewGoal: () -> Unit) {
    // Form fields (dates, text, priority, picker visibility and which date is being edited) come
    // from this flow; collectAsState recomposes the sheet on every emission, so the lambdas below
    // always see the latest values.
    val newGoalBtmSheetUiState by goalsDetailsViewModel.newGoalBtmSheetUiState.collectAsState()
    // Shared screen state, used here only for the background index currentBg and the goalType that
    // chooses the placeholder text.
    val uiState by goalsDetailsViewModel.uiState.collectAsState()
    // Kept for the toasts raised by the submit checks in the keyboard and button handlers.
    val context = LocalContext.current
    // The picker is in the composition only while the flag is true; onDismiss clears it through
    // toggleDatePicker(false).
    if (newGoalBtmSheetUiState.isDatePickerVisible) {
        // One picker serves both dates: currentSelectedDate 0 means the start date, and any other
        // value means the deadline, matching the 0 and 1 sent by the two date buttons.
        CustomDatePicker(
            initialTime = if (newGoalBtmSheetUiState.currentSelectedDate == 0) {
                // The stored date string is converted to milliseconds so the picker opens on the
                // value already chosen and not on today.
                convertDateStringToMilliSecond(newGoalBtmSheetUiState.newGoalStartDate)
            } else {
                convertDateStringToMilliSecond(newGoalBtmSheetUiState.newGoalEndDate)
            },
            onDismiss = { goalsDetailsViewModel.toggleDatePicker(false) },
            onConfirm = { timestamp ->
                if (newGoalBtmSheetUiState.currentSelectedDate == 0) {
                    // The confirmed timestamp goes to whichever date the selector picked; with
                    // selector 1 the start date is left untouched.
                    goalsDetailsViewModel.updateStartDate(timestamp)
                } else {
                    goalsDetailsViewModel.updateEndDate(timestamp)
                }
            },
            currentBg = uiState.currentBg ?: 0
        )
    }
    // Both colour lists are read at the same currentBg index, so that index must be valid in each
    // list, or the lookup throws IndexOutOfBoundsException.
    val cardGradientBg = getListOfSecondaryColors()
    val topColor = getListOfPrimaryColors()
    // verticalGradient draws the first colour at the top, so the secondary-list colour sits at the
    // top and the primary-list colour at the bottom.
    val brush =
        Brush.verticalGradient(
            colors = listOf(
                cardGradientBg[uiState.currentBg ?: 0],
                topColor[uiState.currentBg ?: 0]
            )
        )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 0.dp)
            .background(brush),
        contentAlignment = Alignment.TopStart)
    {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header row holding the sheet title, centred within the padded box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = R.string.new_goal),
                    modifier = Modifier.align(alignment = Alignment.Center),
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.bodySmall
                )
            }

            // Puts space between the title and the row of date and icon controls.
            Spacer(modifier = Modifier.height(24.dp))
            // Date Pickers
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .offsetFadeAnim(initValX = 0f, targetValX = 0f, initValY = 48f, targetValY = 0f, delayInMillis = 100, durationInMillis = 300),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.start),
                        color = dream_cream.copy(alpha = 0.6f),
                        style = MMTypography.bodySmall
                    )
                    // The second argument, 0, marks the start date as the one the picker edits.
                    Button(
                        onClick = { goalsDetailsViewModel.toggleDatePicker(true, 0) },
                        modifier = Modifier.height(32.dp),
                        shape = RoundedCornerShape(4.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = black_trans_50
                        ),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
                    ) {
                        // The stored start date is parsed with the pattern yyyy-MM-dd and shown in
                        // a month-name form.
                        Text(
                            text = DateTimeWizard.getStringDateAsTextMonthStringDate(
                                newGoalBtmSheetUiState.newGoalStartDate,
                                "yyyy-MM-dd"
                            ),
                            color = white,
                            style = MMTypography.labelSmall
                        )
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.deadline),
                        color = dream_cream.copy(alpha = 0.6f),
                        style = MMTypography.bodySmall
                    )
                    // Selector 1 tells the picker to edit the deadline.
                    Button(
                        onClick = { goalsDetailsViewModel.toggleDatePicker(true, 1) },
                        modifier = Modifier.height(32.dp),
                        shape = RoundedCornerShape(4.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = black_trans_50
                        ),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
                    ) {
                        // The deadline is read with the same yyyy-MM-dd pattern as the start date.
                        Text(
                            text = DateTimeWizard.getStringDateAsTextMonthStringDate(
                                newGoalBtmSheetUiState.newGoalEndDate,
                                "yyyy-MM-dd"
                            ),
                            color = white,
                            style = MMTypography.labelSmall
                        )
                    }
                }
                // A weighted spacer takes the leftover width, which pushes the two icon buttons to
                // the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // Opens the full-screen goal form instead of this compact sheet.
                CustomIconButton(
                    modifier = Modifier
                        .background(
                            color = black_trans_50,
                            shape = CircleShape
                        )
                        .bounceClick()
                        .testTag("expand_new_goal"),
                    onClick = dropUnlessResumed {
                        navToNewGoal()
                    },
                    icon = R.drawable.expand_open_in_full_ic_svg,
                    iconTint = white
                )
                // Switches the new goal's priority through the view model; the icon shows an
                // outline star when the status is 0 and a filled star for any other value.
                CustomIconButton(
                    modifier = Modifier
                        .background(
                            color = black_trans_50,
                            shape = CircleShape
                        )
                        .bounceClick()
                        .testTag("expand_new_goal"),
                    onClick = {
                        goalsDetailsViewModel.updateNewGoalPriorityStatus()
                    },
                    icon = if(newGoalBtmSheetUiState.newGoalPriorityStatus == 0) R.drawable.star_rating_favorite_priority_ic_svg else R.drawable.star_rating_favorite_priority_fill_ic_svg,
                    iconTint = white
                )
            }
            // Each keystroke goes through updateGoalText, and the field shows the value that comes
            // back in the flow, so the view model owns the text.
            OutlinedTextField(
                value = newGoalBtmSheetUiState.goalText,
                onValueChange = {goalsDetailsViewModel.updateGoalText(it)},
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .offsetFadeAnim(initValX = 0f, targetValX = 0f, initValY = 48f, targetValY = 0f, delayInMillis = 200, durationInMillis = 300),
                placeholder = {
                    goalsCardList.find { it.goalType == uiState.goalType }?.let { goal ->
                        Text(
                            text = stringResource(id = goal.titlePlaceHolder),
                            color = dream_cream.copy(alpha = 0.6f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MMTypography.bodyMedium
                        )
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (newGoalBtmSheetUiState.goalText.isBlank()) {
                            MessageWizard.showToastShort(
                                context,
                                "Please enter the goal"
                            )
                        } else if (newGoalBtmSheetUiState.newGoalStartDate.compareTo(newGoalBtmSheetUiState.newGoalEndDate) <= 0) {
                            // The sheet with id 0 is closed before the save.
                            goalsDetailsViewModel.toggleBtmSheetState(
                                state = false,
                                btmSheetId = 0
                            )
                            // The save is called before refreshNewGoalBtmSheet, so the form values
                            // present when it is called are still the ones the user entered.
                            goalsDetailsViewModel.addLifeGoalToDB()
                            goalsDetailsViewModel.refreshNewGoalBtmSheet()
                            MessageWizard.showToastShort(context, "Goal Added")
                        } else {
                            MessageWizard.showToastShort(
                                context,
                                "Deadline can't be before Start date."
                            )
                        }
                    },
                ),
                maxLines = 2,
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = dream_cream,
                    unfocusedTextColor = dream_cream,
                    focusedContainerColor = black_trans_50,
                    unfocusedContainerColor = black_trans_50,
                    cursorColor = cyan_300,
                    selectionColors = TextSelectionColors(cyan_300, cyan_300),
                    focusedIndicatorColor = dream_cream.copy(alpha = 0.4f),
                    unfocusedIndicatorColor = dream_cream.copy(alpha = 0.4f),
                    focusedPlaceholderColor = dream_cream.copy(alpha = 0.4f),
                    unfocusedPlaceholderColor = dream_cream.copy(alpha = 0.4f)
                ),
            )
            // The bottom submit button runs the same three checks as the keyboard's Done action:
            // blank text, a valid date order, and a date-order error.
            ExtendedFloatingActionButton(

                onClick = {
                    if (newGoalBtmSheetUiState.goalText.isBlank()) {
                        MessageWizard.showToastShort(
                            context,
                            "Please enter the goal"
                        )
                    } else if (newGoalBtmSheetUiState.newGoalStartDate.compareTo(newGoalBtmSheetUiState.newGoalEndDate) <= 0) {
                        goalsDetailsViewModel.toggleBtmSheetState(
                            state = false,
                            btmSheetId = 0
                        )
                        // The same order as the keyboard path: close the sheet, save the goal,
                        // reset the form, then show the toast.
                        goalsDetailsViewModel.addLifeGoalToDB()
                        goalsDetailsViewModel.refreshNewGoalBtmSheet()
                        MessageWizard.showToastShort(context, "Goal Added")
                    } else {
                        // When the deadline sorts before the start date, a toast is shown, the
                        // form is kept and the sheet stays open.
                        MessageWizard.showToastShort(
                            context,
                            "Deadline can't be before Start date."
                        )
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 48.dp, vertical = 32.dp)
                    .height(48.dp)
                    .offsetFadeAnim(initValX = 0f, targetValX = 0f, initValY = 48f, targetValY = 0f, delayInMillis = 300, durationInMillis = 300)
                    .bounceClick(),
                shape = RoundedCornerShape(8.dp),
                containerColor = white
            ) {}
        }
    }

}
