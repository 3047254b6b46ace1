/*
 * Renders the edit-goal sheet driven by GoalDetailsViewModel. It collects two flows: uiState holds
 * the goal being edited and newGoalBtmSheetUiState holds the text typed so far. It shows a title
 * row, a two-line text field with a round submit button, and a cancel button. Each keystroke goes
 * to updateGoalText, so the field always shows the view model's copy of the text rather than local
 * state. Submitting, by the keyboard Done action or the round button, copies the loaded goal with
 * the new title, hands it to addLifeGoal, shows a toast and calls toggleAlertDialog(false, 1). The
 * delete icon and the cancel button only call toggleAlertDialog, with their own arguments.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.peach_pastel
import com.quadelio.mementomori.uiCompose.theme.white
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

/**
 * Outlined Done material vector tinted peach_pastel, given an empty content description and kept
 * as a reusable composable lambda.
 */
internal val doneIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Done,
        contentDescription = "",
        tint = peach_pastel
    )
}

/**
 * Same tint and shape of use as doneIcon, but drawn from the ic_check_tick_done_outline_blk_24
 * drawable instead of a material vector.
 */
internal val checkIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_check_tick_done_outline_blk_24),
        contentDescription = "",
        tint = peach_pastel
    )
}

/**
 * The RowScope receiver lets this be passed straight in as button content. The white text fills
 * the row's width and centres itself, using the cancel string resource in the custom button style.
 */
internal val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.cancel),
        modifier = Modifier
            .fillMaxWidth(),
        color = white,
        style = MementoMoriCustomTypography.button,
        textAlign = TextAlign.Center
    )
}


/**
 * Saving needs uiState.currentGoal to be loaded first. While it is null, a submit with non-empty
 * text does nothing and shows no toast.
 */
@Composable
fun GoalsEditBtmSheet(goalsDetailsViewModel: GoalDetailsViewModel) {

    // Both flows are collected as Compose state, so every new value from the view model recomposes
    // the sheet. The click and keyboard lambdas below read these values when they run.
    val uiState by goalsDetailsViewModel.uiState.collectAsState()
    val newGoalState by goalsDetailsViewModel.newGoalBtmSheetUiState.collectAsState()

    val context = LocalContext.current

    LaunchedEffect(Unit) {

    }


    // Background gradient runs from white at the top to peach_pastel at the bottom, drawn inside
    // 16dp rounded corners by the background shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 0.dp)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(white, peach_pastel)

                ), shape = RoundedCornerShape(16.dp)
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {

            // The Box lets the title stay centred while the delete button is pinned to the end of
            // the same line. The button overlaps the title's row rather than pushing it aside.
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.edit_goal),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(8.dp),
                    color = black_trans_70,
                    style = mementoMoriTypography.titleMedium
                )


                // Modifier order sets the look. The outer 8dp padding and the 28dp size fix the
                // circle, the circle background fills that area, and the inner 4dp padding shrinks
                // the icon inside the circle. A tap calls toggleAlertDialog(true, 0).
                CustomIconButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(8.dp)
                        .size(28.dp)
                        .background(
                            color = black_trans_30,
                            shape = CircleShape
                        )
                        .padding(4.dp),
                    onClick = {
                        goalsDetailsViewModel.toggleAlertDialog(true, 0)
                    },
                    icon = R.drawable.ic_delete_cross_trash_outline_blk_24,
                    iconTint = white
                )
            }


            Spacer(modifier = Modifier.height(24.dp))

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Controlled field: value comes from newGoalState and onValueChange only forwards
                // to updateGoalText. If the view model does not store the new text, typing shows
                // no change on screen.
                OutlinedTextField(
                    value = newGoalState.goalText,
                    onValueChange = { cont ->
                        goalsDetailsViewModel.updateGoalText(cont)
                    },
                    modifier = Modifier.weight(1f),
                    placeholder = {
                        Text(text = "Enter your goal")
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {

                            if (newGoalState.goalText.isNotEmpty()) {

                                // uiState is a delegated property, so the compiler cannot
                                // smart-cast currentGoal after this null check. That is why copy
                                // is called through ?. and the result is forced with !! when
                                // saving.
                                if (uiState.currentGoal != null) {
                                    val goalToUpdate = uiState.currentGoal
                                    // copy keeps every other field of the loaded goal and replaces
                                    // only the title. The edited goal is then passed to
                                    // addLifeGoal.
                                    val editedGoal = goalToUpdate?.copy(
                                        title = newGoalState.goalText
                                    )
                                    // Saves the edited copy, confirms with a short toast, then
                                    // calls toggleAlertDialog(false, 1), the same call the Cancel
                                    // button makes.
                                    goalsDetailsViewModel.addLifeGoal(editedGoal!!)
                                    MessageWizard.showToastShort(context, "Goal Edited")
                                    goalsDetailsViewModel.toggleAlertDialog(false, 1)
                                }
                            } else {
                                // Reached only when the text is the empty string. Whitespace-only
                                // text passes isNotEmpty and takes the save path above, so a title
                                // of a single space is accepted.
                                MessageWizard.showToastShort(context, "Please enter the goal")
                            }
                        }
                    ),
                    minLines = 2,
                    maxLines = 2,
                    shape = RoundedCornerShape(12.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = black,
                        unfocusedTextColor = black,
                        // Background
                        focusedContainerColor = white,
                        unfocusedContainerColor = white,
                        // Cursor
                        cursorColor = cyan_300,
                        selectionColors = TextSelectionColors(cyan_300, cyan_300),
                        focusedIndicatorColor = black_trans_70,      // focused border
                        unfocusedIndicatorColor = black_trans_70,    // normal border
                        focusedPlaceholderColor = black_trans_30,    // focused placeholder
                        unfocusedPlaceholderColor = black_trans_30
                    )
                )

                // Runs the same steps as the keyboard Done action above. Any change to the save
                // rule has to be made in both lambdas, or the two ways of submitting will behave
                // differently.
                FloatingActionButton(
                    onClick = {
                        if (newGoalState.goalText.isNotEmpty()) {

                            if (uiState.currentGoal != null) {
                                val goalToUpdate = uiState.currentGoal
                                val editedGoal = goalToUpdate?.copy(
                                    title = newGoalState.goalText
                                )

                                goalsDetailsViewModel.addLifeGoal(editedGoal!!)
                                MessageWizard.showToastShort(context, "Goal Edited")
                                goalsDetailsViewModel.toggleAlertDialog(false, 1)
                            }
                        } else {
                            MessageWizard.showToastShort(context, "Please enter the goal")
                        }

                    },
                    modifier = Modifier.size(48.dp),
                    shape = CircleShape,
                    containerColor = white
                ) {
                    // Unlike the other icons in this file, this one carries the save_goal string
                    // as its content description, so accessibility services can announce what the
                    // button does.
                    Icon(
                        painter = painterResource(R.drawable.ic_next_chevron_outline_blk_24),
                        contentDescription = stringResource(R.string.save_goal),
                        tint = black_trans_70
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Leaves without saving: it only calls toggleAlertDialog(false, 1) and never calls
            // addLifeGoal.
            OutlinedButton(
                onClick = {
                    goalsDetailsViewModel.toggleAlertDialog(false, 1)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                border = BorderStroke(1.dp, white)
            ) {
                Text(
                    "Cancel",
                    color = white
                )
            }
        }
    }
}
