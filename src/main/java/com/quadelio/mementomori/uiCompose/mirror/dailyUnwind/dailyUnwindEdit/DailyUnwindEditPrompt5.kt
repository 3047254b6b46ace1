/*
 * Renders the fifth daily-unwind edit prompt as a two-level yes/no flow, with every section's
 * visibility read from flags in DailyUnwindEditViewModel's uiState. Yes to the first question
 * reveals the second. The second answer then chooses between a setback-solution text field and a
 * block of consoling text around a quoted line. Each click handler writes several flags in
 * sequence through the view model's update methods, and the screen follows once the collected
 * state emits. A chosen answer hides its partner button, and the top Reset button restores all
 * four answer buttons and hides every follow-up section.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindEditViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.fontFamily
import com.quadelio.mementomori.uiCompose.theme.white

private val resetLabel: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.reset),
        color = white_trans_70,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

private val lambda2: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.yes),
        color = white_trans_70,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

private val lambda3: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.no),
        color = white_trans_70,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

private val lambda4: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.yes),
        color = white_trans_70,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

private val lambda5: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.no),
        color = white_trans_70,
        textAlign = TextAlign.Center,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

private val iWillTryToLabel: @Composable () -> Unit = { Text(
    text = stringResource(R.string.i_will_try_to),
    color = white_trans_30,
    style = MMTypography.bodyMedium
) }


/** Prompt #5
 *  Asks whether anything put the user behind schedule and whether it was in their control,
 *  then shows either a note field for a setback solution or a consoling quote.
 * */
@Composable
fun DailyUnwindEditPrompt5(dailyUnwindEditViewModel: DailyUnwindEditViewModel) {
    // Recomposes this function whenever the view model's StateFlow emits. Every visibility check
    // below reads its flag from this collected value.
    val uiState by dailyUnwindEditViewModel.uiState.collectAsState()

    // Same overlapping layout as the other prompts: the 48dp icon is centred at the top and drawn
    // above the Column, which begins 24dp lower. Half of the icon therefore rests over the panel's
    // rounded edge.
    Box(contentAlignment = Alignment.TopStart, ) {
        // The background comes before size and padding, so the circle covers the full 48dp while
        // the drawable is inset 8dp per side to 32dp. zIndex(1f) keeps it above the Column, which
        // is composed later.
        Image(
            painter = painterResource(id = R.drawable.ic_storm_problem),
            contentDescription = "PromptImg",
            modifier = Modifier
                .background(
                    white_trans_30,
                    shape = CircleShape
                )
                .size(48.dp)
                .padding(8.dp)
                .align(Alignment.TopCenter)
                .zIndex(1f)

        )

        // fillMaxHeight and fillMaxWidth both come before verticalScroll, so the viewport fills
        // the available space. background comes after verticalScroll, so the dark rounded panel
        // wraps the scrolled content and scrolls with it.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxHeight()
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(
                    black_trans_50,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
        ) {
            // 24dp of top padding plus this 48dp starts the content at 72dp, clearing the icon's
            // 48dp height with 24dp to spare.
            Spacer(modifier = Modifier.height(48.dp))

            // Seven updates in one handler: both first-question buttons and both second-question
            // buttons become visible again, and question two, the note field and the quote block
            // are hidden. updateSetbackSolution is not called, so any typed solution is still in
            // state when the note field returns.
            ExtendedFloatingActionButton(
                onClick = {

                    dailyUnwindEditViewModel.updatePrompt5P1BtnNo(true)
                    dailyUnwindEditViewModel.updatePrompt5P1BtnYes(true)
                    dailyUnwindEditViewModel.updatePrompt5P2BtnNo(true)
                    dailyUnwindEditViewModel.updatePrompt5P2BtnYes(true)
                    dailyUnwindEditViewModel.updateIsPrompt5P2Visible(false)
                    dailyUnwindEditViewModel.updateIsPrompt5P3SetbackQuote(false)
                    dailyUnwindEditViewModel.updateIsPrompt5P3NoteVisible(false)
                    // revert all buttons back to their initial state //
                },
                modifier = Modifier
                    .border(1.dp, dream_cream_20, shape = RoundedCornerShape(8.dp))
                    .height(32.dp)
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(8.dp),
                containerColor = dream_cream_10,
                content = {
                    Text(
                        text = "Reset",
                        color = white,
                        style = MMTypography.bodyMedium
                    )
                }
            )

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = stringResource(id = R.string.did_anything_put),
                color = dream_cream_60,
                style = MMTypography.bodyLarge,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Two button option
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // Yes to question one hides No and reveals question two. It also sets both
                // second-question buttons visible, so the second answer is asked afresh each time
                // this is pressed. The note and quote flags are left as they are.
                if (uiState.prompt5P1BtnYes) {
                    // With weight(1f), each visible answer gets half the row's width after the
                    // 16dp gap, or the whole row when its partner is hidden. heightIn(min = 40.dp)
                    // lets these buttons grow taller if their content needs it, unlike the fixed
                    // height(40.dp) used for question two's buttons.
                    OutlinedButton(
                        onClick = {
                            dailyUnwindEditViewModel.updatePrompt5P1BtnNo(false)
                            dailyUnwindEditViewModel.updatePrompt5P1BtnYes(true)
                            dailyUnwindEditViewModel.updateIsPrompt5P2Visible(true)
                            dailyUnwindEditViewModel.updatePrompt5P2BtnNo(true)
                            dailyUnwindEditViewModel.updatePrompt5P2BtnYes(true)
                            // set is prompt 5 part 2 visible is true //
                        },
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(containerColor = dream_cream_10),
                        border = BorderStroke(width = 1.dp, color = dream_cream_20),
                        content = {
                            Text(
                                text = "Yes",
                                style = MMTypography.bodyMedium,
                                color = white,
                                modifier = Modifier
                                    .padding(end = 8.dp)
                            )
                        },
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = 40.dp)
                    )
                }
                // No to question one hides Yes and question two. Question two can only be reopened
                // through Yes, which is now hidden, so Reset is the way back.
                if (uiState.prompt5P1BtnNo) {
                    OutlinedButton(
                        onClick = {
                            dailyUnwindEditViewModel.updatePrompt5P1BtnNo(true)
                            dailyUnwindEditViewModel.updatePrompt5P1BtnYes(false)
                            dailyUnwindEditViewModel.updateIsPrompt5P2Visible(false)
                        },
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(containerColor = dream_cream_10),
                        border = BorderStroke(width = 1.dp, color = dream_cream_20),
                        content = {
                            Text(
                                text = "No",
                                style = MMTypography.bodyMedium,
                                color = white,
                                modifier = Modifier
                                    .padding(end = 8.dp)
                            )
                        },
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = 40.dp)
                    )
                }
            }

            // Question two appears only after Yes to question one, and disappears again on No to
            // question one or on Reset. Its button row is inset 8dp horizontally rather than the
            // 16dp used for question one.
            if (uiState.isPrompt5P2Visible) {
                Text(
                    text = stringResource(id = R.string.was_it_in_your_control),
                    color = dream_cream_60,
                    style = MMTypography.bodyLarge,
                    modifier = Modifier
                        .padding(16.dp)
                )
                // Two button option
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                ) {
                    // Yes to question two hides No, shows the note field and hides the quote
                    // block. The updateIsPrompt5P2Visible(true) call keeps question two shown; the
                    // flag is already true whenever this button is on screen, since the button is
                    // composed only inside that section.
                    if (uiState.prompt5P2BtnYes) {
                        OutlinedButton(
                            onClick = {
                                dailyUnwindEditViewModel.updatePrompt5P2BtnNo(false)
                                dailyUnwindEditViewModel.updatePrompt5P2BtnYes(true)
                                dailyUnwindEditViewModel.updateIsPrompt5P2Visible(true)
                                dailyUnwindEditViewModel.updateIsPrompt5P3SetbackQuote(false)
                                dailyUnwindEditViewModel.updateIsPrompt5P3NoteVisible(true)
                            },
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.outlinedButtonColors(containerColor = dream_cream_10),
                            border = BorderStroke(width = 1.dp, color = dream_cream_20),
                            content = {
                                Text(
                                    text = "Yes",
                                    style = MMTypography.bodyMedium,
                                    color = white,
                                    modifier = Modifier
                                        .padding(end = 8.dp)
                                )
                            },
                            modifier = Modifier
                                .weight(1f)
                                .height(40.dp)
                        )
                    }
                    // No to question two mirrors Yes: it hides Yes and shows the quote block
                    // instead of the note field. Because each of these two handlers sets one of
                    // the two flags true and the other false, choosing an answer here leaves
                    // exactly one of the two sections on.
                    if (uiState.prompt5P2BtnNo) {
                        OutlinedButton(
                            onClick = {
                                dailyUnwindEditViewModel.updatePrompt5P2BtnNo(true)
                                dailyUnwindEditViewModel.updatePrompt5P2BtnYes(false)
                                dailyUnwindEditViewModel.updateIsPrompt5P3SetbackQuote(true)
                                dailyUnwindEditViewModel.updateIsPrompt5P3NoteVisible(false)
                            },
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.outlinedButtonColors(containerColor = dream_cream_10),
                            border = BorderStroke(width = 1.dp, color = dream_cream_20),
                            content = {
                                Text(
                                    text = "No",
                                    style = MMTypography.bodyMedium,
                                    color = white,
                                    modifier = Modifier
                                        .padding(end = 8.dp)
                                )
                            },
                            modifier = Modifier
                                .weight(1f)
                                .height(40.dp)
                        )
                    }
                }
            }
            // follow-up note
            if (uiState.isPrompt5P3NoteVisible) {
                // Heading for the note field. It is composed under the same isPrompt5P3NoteVisible
                // check, so the heading and the field appear and disappear together.
                Text(
                    text = stringResource(id = R.string.progress_starts_with_a_plan),
                    color = dream_cream_60,
                    style = MMTypography.bodyLarge,
                    modifier = Modifier
                        .padding(16.dp)
                )
                // A controlled field bound to setBackSolutionText: each keystroke goes to
                // updateSetbackSolution, and the field shows whatever the collected state holds.
                // singleLine = false lets the text wrap over several lines. heightIn(min =
                // 1000.dp) keeps the field at least 1000dp tall inside the scrolling column.
                // windowInsetsPadding(WindowInsets.ime) applies the on-screen keyboard's window
                // insets as padding while the keyboard is showing.
                OutlinedTextField(
                    value = uiState.setBackSolutionText,
                    onValueChange = { dailyUnwindEditViewModel.updateSetbackSolution(it) },
                    textStyle = MMTypography.bodyMedium,
                    placeholder = {
                        Text(
                            "Enter setback solution here...",
                            style = MMTypography.bodyMedium
                        )
                    },
                    singleLine = false,
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .heightIn(min = 1000.dp)
                        .windowInsetsPadding(WindowInsets.ime),
                    readOnly = false,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = white,
                        unfocusedTextColor = white,
                        focusedContainerColor = black_trans_10,
                        unfocusedContainerColor = black_trans_10,
                        cursorColor = cyan_300,
                        selectionColors = TextSelectionColors(cyan_300, cyan_300),
                        focusedBorderColor = dream_cream_20,
                        unfocusedBorderColor = dream_cream_20,
                        focusedPlaceholderColor = white,
                        unfocusedPlaceholderColor = white_trans_70,
                    )
                )
            }
            // Shown in place of the note field after No to question two. It holds a consoling
            // paragraph, a quoted line with its attribution, and a closing reminder, each read
            // from string resources.
            if (uiState.isPrompt5P3SetbackQuote) {
                Text(
                    text = stringResource(id = R.string.its_totally_human),
                    color = dream_cream_60,
                    style = MMTypography.bodyMedium,
                    modifier = Modifier
                        .padding(24.dp)

                )

                // real quotes
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(horizontal = 24.dp)

                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The quote lines use an inline TextStyle (14sp, italic, the theme's
                        // fontFamily) instead of an MMTypography style, setting them apart from
                        // the surrounding body text.
                        Text(
                            text = stringResource(R.string.if_you_are_distressed),
                            color = dream_cream_60,
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontStyle = FontStyle.Italic,
                                fontFamily = fontFamily
                            ),
                            modifier = Modifier
                                .padding(8.dp)
                        )
                        // The attribution is the string resource with a hyphen prepended and no
                        // space added. It is drawn in the fainter dream_cream_40 so it reads as
                        // secondary to the quote.
                        Text(
                            text = "-" + stringResource(R.string.marcus_aurelius_roman_emperor),
                            color = dream_cream_40,
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontStyle = FontStyle.Italic,
                                fontFamily = fontFamily
                            ),
                            modifier = Modifier
                                .padding(8.dp)
                        )
                    }

                }
                // Closing reminder, padded 24dp on every side like the opening paragraph. The
                // quote text sits further in, at 32dp: the row's 24dp horizontal padding plus each
                // Text's own 8dp.
                Text(
                    text = stringResource(R.string.remember_even_though),
                    color = dream_cream_60,
                    style = MMTypography.bodyMedium,
                    modifier = Modifier
                        .padding(24.dp)
                    )
            }
        } // End of column closure
    } // End of Box closure
} // End of composable
