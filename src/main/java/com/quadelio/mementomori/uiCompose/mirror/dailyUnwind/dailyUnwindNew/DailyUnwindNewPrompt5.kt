/*
 * Renders the fifth Daily Unwind prompt as a branching questionnaire whose visible state lives
 * entirely in the boolean flags and text of DailyUnwindNewViewModel's uiState. Each button's
 * onClick calls a fixed sequence of update methods, the view model emits new state, and this
 * composable recomposes to show or hide the answer buttons and follow-up sections. The first
 * question decides whether the second question appears. The second question's answer chooses
 * between a free-text plan field and a block of consoling quotes. The setback-note button at the
 * top sets all seven flags back to a layout with both answer pairs shown and every follow-up
 * section hidden.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.layout.windowInsetsPadding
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.fontFamily
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Label for the frustrated chip; maxLines = 1 with Ellipsis cuts a long localised string to one
 * line ending in an ellipsis instead of wrapping, so the chip keeps a single-line height. The
 * RowScope receiver lets the lambda be passed where row-scoped content is expected.
 */
private val frustratedChipLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.chip_feeling_frustrated),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Same single-line, ellipsis-truncated label pattern, for the overwhelmed string.
 */
private val overwhelmedChipLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.chip_feeling_overwhelmed),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Same single-line, ellipsis-truncated label pattern, for the lonely string.
 */
private val lonelyChipLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.chip_feeling_lonely),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Same single-line, ellipsis-truncated label pattern, for the anxious string.
 */
private val anxiousChipLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.chip_feeling_anxious),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Same single-line, ellipsis-truncated label pattern, for the unfocused string.
 */
private val unfocusedChipLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.chip_feeling_unfocused),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Unlike the five labels above, this one is a plain composable lambda without a RowScope receiver,
 * so RowScope modifiers such as weight are not available inside it.
 */
private val sadChipLabel: @Composable (() -> Unit) = {
    Text(
        text = stringResource(R.string.chip_feeling_sad),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}


/**
 * The view model is the only input. All visible state is read from uiState and every user action
 * is written back through its update methods, so the only local state this composable keeps is the
 * scroll position.
 */
@Composable
fun DailyUnwindNewPrompt5(dailyUnwindNewViewModel: DailyUnwindNewViewModel) {

    // collectAsState with no initial value is the StateFlow overload, so the current value is
    // available at once and each new emission recomposes this function; the by delegate reads the
    // latest value on every access.
    val uiState by dailyUnwindNewViewModel.uiState.collectAsState()
    // Box lets the icon overlap the top edge of the panel. The Column starts 24dp down and the
    // 48dp icon is top-centred, so the icon's lower 24dp sits over the panel.
    Box {
        // Modifier order matters here. The background fills the 48dp circle set by size, then
        // padding(8dp) shrinks the drawable itself to 32dp inside that circle. zIndex(1f) draws
        // the icon above the Column even though the Column is declared after it.
        Image(
            painter = painterResource(R.drawable.ic_storm_problem), contentDescription = "PromptImg",
            modifier = Modifier
                .background(color = white_trans_30, shape = CircleShape)
                .size(48.dp)
                .padding(8.dp)
                .align(Alignment.TopCenter)
                .zIndex(1f)

        )
        // The whole panel scrolls. Because background is applied after verticalScroll, the
        // translucent rounded panel is drawn on the scrolled content, so it spans the full content
        // height (including the tall text field below) and moves with it.
        Column (
            Modifier
                .padding(top = 24.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .align(Alignment.Center)
                .background(
                    black_trans_50,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Pushes content below the icon: with the Column offset by 24dp, content begins 72dp
            // from the Box top, which is 24dp under the icon's bottom edge at 48dp.
            Spacer(modifier = Modifier.height(48.dp))
            // Resets the flow. Both answer buttons of each question become visible again, and
            // question two, the plan field and the quote block are hidden. Of the handlers here,
            // this is the only one that brings back a first-question button hidden by an answer
            // tap.
            ExtendedFloatingActionButton(
                onClick = {
                    dailyUnwindNewViewModel.updatePrompt5P1BtnNo(true)
                    dailyUnwindNewViewModel.updatePrompt5P1BtnYes(true)
                    dailyUnwindNewViewModel.updatePrompt5P2BtnNo(true)
                    dailyUnwindNewViewModel.updatePrompt5P2BtnYes(true)
                    dailyUnwindNewViewModel.updateIsPrompt5P2Visible(false)
                    dailyUnwindNewViewModel.updateIsPrompt5P3SetbackQuote(false)
                    dailyUnwindNewViewModel.updateIsPrompt5P3NoteVisible(false)
                },
                containerColor = dream_cream_10,
                shape = RoundedCornerShape(8.dp),
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = dream_cream_20,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .height(32.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                Text(
                    text = "+ Setback Note",
                    color = dream_cream_60,
                    style = MMTypography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            // First question. The 16dp side padding matches the answer Row below, so the text and
            // buttons line up.
            Text(
                text = stringResource(R.string.did_anything_put),
                modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 0.dp),
                color = dream_cream_60,
                style = MMTypography.bodyLarge
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Both buttons use weight(1f). With two visible, each gets half the row width minus
            // the 16dp gap; once an answer hides the other button, the remaining one stretches
            // across the whole row.
            Row (
                Modifier
                    .padding(16.dp, 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The Btn flags control visibility, not selection: answering hides the opposite
                // button and leaves the chosen answer as the only one on screen.
                if ( uiState.prompt5P1BtnYes ) {
                    // Yes opens question two and sets both of its buttons visible again, so no
                    // earlier answer to question two still appears chosen. It does not change the
                    // plan-field or quote flags.
                    OutlinedButton(
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = dream_cream_10
                        ),
                        border = BorderStroke(1.dp, dream_cream_20),
                        onClick = {
                            dailyUnwindNewViewModel.updatePrompt5P1BtnNo(false)
                            dailyUnwindNewViewModel.updatePrompt5P1BtnYes(true)
                            dailyUnwindNewViewModel.updateIsPrompt5P2Visible(true)
                            dailyUnwindNewViewModel.updatePrompt5P2BtnNo(true)
                            dailyUnwindNewViewModel.updatePrompt5P2BtnYes(true)
                        },
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = 40.dp)
                    ) {
                        Text(
                            text = "Yes",
                            color = white,
                            style = MMTypography.titleMedium
                        )
                    }
                }
                // Shown while prompt5P1BtnNo is true; tapping Yes above clears it.
                if ( uiState.prompt5P1BtnNo ) {
                    // No hides question two by clearing only isPrompt5P2Visible. It does not
                    // change question two's button flags or the plan-field and quote flags.
                    OutlinedButton(
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = dream_cream_10
                        ),
                        border = BorderStroke(1.dp, dream_cream_20),
                        onClick = {
                            dailyUnwindNewViewModel.updatePrompt5P1BtnNo(true)
                            dailyUnwindNewViewModel.updatePrompt5P1BtnYes(false)
                            dailyUnwindNewViewModel.updateIsPrompt5P2Visible(false)
                        },
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = 40.dp)
                    ) {
                        Text(
                            text = "No",
                            color = white,
                            style = MMTypography.titleMedium
                        )
                    }
                }
            }
            // The second question appears only after Yes on the first. Its answers decide which of
            // the two closing sections below is shown.
            if ( uiState.isPrompt5P2Visible ) {
                Text(
                    text = stringResource(R.string.was_it_in_your_control),
                    modifier = Modifier.padding(16.dp),
                    color = dream_cream_60,
                    style = MMTypography.bodyLarge
                )
                Row (
                    Modifier
                        .padding(16.dp, 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Same visibility convention as the first row: this button disappears once No
                    // is tapped.
                    if ( uiState.prompt5P2BtnYes ) {
                        // Yes shows the plan field and clears the quote flag, and the No handler
                        // below does the reverse, so between them one closing section is on at a
                        // time. These buttons use a fixed height(40dp), unlike heightIn(min =
                        // 40dp) in the first row, so larger text cannot make them taller.
                        OutlinedButton(
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = dream_cream_10
                            ),
                            border = BorderStroke(1.dp, dream_cream_20),
                            onClick = {
                                dailyUnwindNewViewModel.updatePrompt5P2BtnNo(false)
                                dailyUnwindNewViewModel.updatePrompt5P2BtnYes(true)
                                dailyUnwindNewViewModel.updateIsPrompt5P2Visible(true)
                                dailyUnwindNewViewModel.updateIsPrompt5P3SetbackQuote(false)
                                dailyUnwindNewViewModel.updateIsPrompt5P3NoteVisible(true)
                            },
                            modifier = Modifier
                                .weight(1f)
                                .height(40.dp)
                        ) {
                            Text(
                                text = "Yes",
                                color = white,
                                style = MMTypography.titleMedium
                            )
                        }
                    }
                    // Disappears once Yes is tapped on this question.
                    if ( uiState.prompt5P2BtnNo ) {
                        // No shows the quote block and hides the plan field, and also hides the
                        // Yes button so that No reads as the chosen answer.
                        OutlinedButton(
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = dream_cream_10
                            ),
                            border = BorderStroke(1.dp, dream_cream_20),
                            onClick = {
                                dailyUnwindNewViewModel.updatePrompt5P2BtnNo(true)
                                dailyUnwindNewViewModel.updatePrompt5P2BtnYes(false)
                                dailyUnwindNewViewModel.updateIsPrompt5P3SetbackQuote(true)
                                dailyUnwindNewViewModel.updateIsPrompt5P3NoteVisible(false)
                            },
                            modifier = Modifier
                                .weight(1f)
                                .height(40.dp)
                        ) {
                            Text(
                                text = "No",
                                color = white,
                                style = MMTypography.titleMedium
                            )
                        }
                    }
                }
            }
            // The plan section is shown only after Yes on question two.
            if ( uiState.isPrompt5P3NoteVisible ) {
                Text(
                    text = stringResource(R.string.progress_starts_with_a_plan),
                    modifier = Modifier.padding(16.dp),
                    color = dream_cream_60,
                    style = MMTypography.bodyLarge
                )
                // The field is controlled: typed text appears only after updateSetbackSolution
                // stores it and uiState re-emits setBackSolutionText.
                // windowInsetsPadding(WindowInsets.ime) adds padding equal to the on-screen
                // keyboard while it is open. heightIn(min = 1000.dp) is measured inside the
                // vertical scroll, which has no height limit, so the field is at least 1000dp tall
                // and lengthens the scroll range by that much. The placeholder is solid white when
                // focused and white_trans_70 otherwise.
                OutlinedTextField(
                    value = uiState.setBackSolutionText,
                    onValueChange = {dailyUnwindNewViewModel.updateSetbackSolution(it)},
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
                        unfocusedPlaceholderColor = white_trans_70
                    ),
                    textStyle = MMTypography.bodyMedium,
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                    placeholder = {Text(
                        text = "Plans are the future's blueprint",
                        fontFamily = fontFamily,
                        fontWeight = FontWeight.Light,
                        fontStyle = FontStyle.Normal
                    )},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 0.dp, 16.dp, 0.dp)
                        .windowInsetsPadding(WindowInsets.ime)
                        .heightIn(min=1000.dp)
                )
            }
            // Shown after No on question two: a reassurance line, a quote with its attribution in
            // a block indented 24dp on each side, and a closing line.
            if ( uiState.isPrompt5P3SetbackQuote ) {
                Text(
                    text = stringResource(R.string.its_totally_human),
                    modifier = Modifier.padding(24.dp),
                    color = dream_cream_60,
                    style = MMTypography.bodyMedium
                )
                Row (
                    modifier = Modifier.padding(24.dp, 0.dp, 24.dp, 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column {
                        // The quote itself, in italic 14sp built directly from fontFamily rather
                        // than from MMTypography.
                        Text(
                            text = stringResource(R.string.if_you_are_distressed),
                            modifier = Modifier.padding(8.dp),
                            color = dream_cream_60,
                            style = TextStyle(
                                fontFamily = fontFamily,
                                fontSize = 14.sp,
                                fontStyle = FontStyle.Italic
                            )
                        )
                        // The attribution line prefixes a hyphen to the string resource. It uses
                        // the same italic 14sp style as the quote but the dream_cream_40 colour.
                        Text(
                            text = "-${stringResource(R.string.marcus_aurelius_roman_emperor)}",
                            modifier = Modifier.padding(8.dp),
                            color = dream_cream_40,
                            style = TextStyle(
                                fontFamily = fontFamily,
                                fontSize = 14.sp,
                                fontStyle = FontStyle.Italic
                            )
                        )
                    }
                }
                // Closing message, padded 24dp like the opening reassurance line, so the section
                // reads as one block.
                Text(
                    text = stringResource(R.string.remember_even_though),
                    modifier = Modifier.padding(24.dp),
                    color = dream_cream_60,
                    style = MMTypography.bodyMedium
                )
            }
        }
    }
}
