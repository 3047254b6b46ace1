/*
 * Shows one of three pages for editing a goal, chosen by the selectedChip value in
 * EditGoalUiState. Page 1 is a three-line text field bound to whyText. Page 2 is a pair of
 * side-by-side panels that preview the first entry of the view model's dosList and dontsList. Any
 * other value shows an empty-state prompt. State comes in through uiState and the view model's
 * lists, and user actions go back out through handler factories built from editGoalViewModel and
 * the caller-owned isUserInteracted flag.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_50 as Black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300 as Cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.green_500 as Green_500
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.timer_red as Timer_red
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.NoContentPlaceHolder
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Declared on ColumnScope, so it can only be called from inside a Column's content. Every field it
 * reads from uiState.value is read during composition, so a change to any of them recomposes this
 * content. isUserInteracted belongs to the caller: this function writes it directly only on the
 * fallback page and otherwise passes it to the click-handler factories.
 */
@Composable
internal fun ColumnScope.EditGoalTabPageChange(uiState: State<EditGoalUiState>, editGoalViewModel: EditGoalViewModel, isUserInteracted : MutableState<Boolean>) {
    // The animation is keyed only on selectedChip, so edits to whyText or the lists redraw the current
    // page without running a transition.
    AnimatedContent(targetState = uiState.value.selectedChip,
    ) {targetState ->
        when(targetState){
            // The branch uses the lambda's targetState, not uiState.value.selectedChip, so the
            // outgoing page keeps drawing its own branch while it animates out instead of
            // switching early to the new page's content.
            1 ->{
                // The text comes from uiState and every keystroke goes through the view model, so
                // the field shows only what updateWhy writes back. Setting minLines and
                // maxLines both to 3 keeps the field's height fixed whether it is empty or full.
                OutlinedTextField(uiState.value.whyText,
                        onValueChange = WhyTextChangeHandler(editGoalViewModel),
                        placeholder = { WhyPlaceholderText(uiState) },
                        maxLines = 3,
                        minLines = 3,
                        shape = RoundedCornerShape(8.dp),
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp),
                        colors = TextFieldDefaults.colors(
                                focusedTextColor = Dream_cream,
                                unfocusedTextColor = Dream_cream,
                                focusedContainerColor = Dream_cream.copy(alpha = 0.4f),
                                unfocusedContainerColor = Dream_cream.copy(alpha = 0.4f),
                                cursorColor = Cyan_300,
                                selectionColors = TextSelectionColors(
                                        handleColor = Cyan_300,
                                        backgroundColor = Cyan_300
                                ),
                                focusedIndicatorColor = Dream_cream.copy(alpha = 0.2f),
                                unfocusedIndicatorColor = Dream_cream.copy(alpha = 0.2f),
                                unfocusedPlaceholderColor = Dream_cream.copy(alpha = 0.4f),
                                focusedPlaceholderColor = Dream_cream.copy(alpha = 0.4f)
                        ),
                        textStyle = MMTypography.bodyMedium
                )
            }
            // Page 2 treats the whole row as a single ripple-free tap target whose handler comes
            // from OpenSheetOnInteraction. The two plus buttons inside it have their own handlers.
            2 ->{
                Row(
                        modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .noRippleClickable(OpenSheetOnInteraction(editGoalViewModel, isUserInteracted)),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Both panels use weight(1f), so they split the space evenly. On a 360dp-wide
                    // row, 32dp of horizontal padding and the 16dp gap leave 312dp, which gives
                    // each panel 156dp.
                    Column(
                            modifier = Modifier
                                    .weight(1f)
                                    .background(
                                            Green_500.copy(alpha = 0.5f), RoundedCornerShape(4.dp)
                                    )
                    ) {
                        // Only start padding is set here, because the button's own 8dp padding
                        // keeps it clear of the panel's right edge.
                        Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.padding(start = 8.dp)
                        ) {
                            // weight(1f) gives the title all the width the button doesn't use.
                            // This pins the button to the right edge, and a long title wraps
                            // instead of pushing the button out.
                            Text(
                                    text = stringResource(id = R.string.dos),
                                    modifier = Modifier.weight(1f),
                                    color = Dream_cream,
                                    style = MMTypography.bodyMedium
                            )
                            // Opens the do's and don'ts sheet.
                            CustomIconButton(
                                    modifier = Modifier
                                            .padding(8.dp)
                                            .background(
                                                    Black_trans_50,
                                                    shape = CircleShape
                                            ),
                                    icon = R.drawable.add_plus_ic_svg,
                                    iconTint = White,
                                    onClick = ResetInteractionAndOpenSheet(editGoalViewModel, isUserInteracted)
                            )
                        }

                        //dos
                        if(editGoalViewModel.dosList.isEmpty())
                            // An empty dosList shows fixed sample text instead. Because the else
                            // branch runs only when the list is non-empty, reading index 0 there
                            // cannot go out of bounds. Only the first entry is ever previewed,
                            // with "1. " prepended and "..." appended. minLines and maxLines are
                            // both 2 with an ellipsis, so the panel keeps the same height whether
                            // it shows the sample text, a short reflection or a long one.
                            Text(text = "1. Reach office 5 min early...",
                                    modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                                    color = Dream_cream,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    minLines = 2,
                                    style = MMTypography.bodyMedium
                            )
                        else
                            Text(text = "1. ${editGoalViewModel.dosList[0].goalReflection}...",
                                    modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                                    color = Dream_cream,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    minLines = 2,
                                    style = MMTypography.bodyMedium
                            )
                    }
                    // Mirrors the dos panel, with a red background at alpha 0.3 instead of green
                    // at 0.5. The two columns share one weight, so they stay the same width
                    // whatever their text.
                    Column(
                            modifier = Modifier
                                    .weight(1f)
                                    .background(
                                            Timer_red.copy(alpha = 0.3f), shape = RoundedCornerShape(4.dp)
                                    )
                    ) {
                        // The layout is the same as the dos header: start padding only, and the
                        // button keeps its own 8dp padding.
                        Row(verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.padding(start = 8.dp)) {
                            // weight(1f) keeps the button at the right edge, as in the dos header.
                            Text(
                                    text = stringResource(id = R.string.donts),
                                    modifier = Modifier.weight(1f),
                                    color = Dream_cream,
                                    style = MMTypography.bodyMedium
                            )
                            // Opens the same sheet as the dos button.
                            CustomIconButton(
                                    modifier = Modifier
                                            .padding(8.dp)
                                            .background(
                                                    Black_trans_50,
                                                    shape = CircleShape
                                            ),
                                    icon = R.drawable.add_plus_ic_svg,
                                    iconTint = White,
                                    onClick = ResetInteractionAndOpenSheetAlt(editGoalViewModel, isUserInteracted)
                            )
                        }

                        //donts
                        if(editGoalViewModel.dontsList.isEmpty())
                            // dontsList follows the same rule as dosList. Empty shows sample text,
                            // and otherwise only element 0 is shown, clamped to exactly two lines
                            // with an ellipsis.
                            Text(text = "1. Binge watch shows late night on weekdays...",
                                    modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                                    color = Dream_cream,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    minLines = 2,
                                    style = MMTypography.bodyMedium
                            )
                        else
                            Text(text = "1. ${editGoalViewModel.dontsList[0].goalReflection}...",
                                    modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                                    color = Dream_cream,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    minLines = 2,
                                    style = MMTypography.bodyMedium
                            )
                    }
                }
            }
            else ->{
                // This covers selectedChip 0 and any value other than 1 or 2. A tap here sets only the
                // local flag and does not notify the view model.
                Column(
                        modifier = Modifier.noRippleClickable { isUserInteracted.value = true }
                ) {
                    // The placeholder is drawn at a fixed 48dp height, so this fallback page keeps
                    // a stable size.
                    NoContentPlaceHolder(R.string.no_reflections_found, R.string.reflect_on_this_goal_now, height = 48.dp)
                    // The modifiers run in order. fillMaxWidth and the top padding reserve a
                    // full-width 32dp-high slot, then wrapContentWidth lets the button measure
                    // only as wide as its label. That centres the button horizontally inside the
                    // slot.
                    ExtendedFloatingActionButton(
                            { },
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp)
                                    .height(32.dp)
                                    .wrapContentWidth(),
                            shape = RoundedCornerShape(4.dp),
                            containerColor = White,
                    ) {
                        // With the color set to Color.Unspecified, the Text takes the content
                        // color the button supplies for its White container, instead of a color
                        // fixed in the typography style.
                        Text(text = stringResource(id = R.string.add_a_reflection), style = MMTypography.bodySmall.copy(color =  Color.Unspecified))
                    }
                }
            }
        }
    }
}
