/*
 * Renders one of two bodies for the new goal screen's animated area, chosen on each call from the
 * target state passed in. The instance holds the screen's UI state, view model, navigation
 * argument and interaction flag, and hands them to small callback objects instead of building
 * lambdas inline. The input branch reads its text from uiState and sends edits back through a
 * WhyUpdater built on the view model, so the field shows whatever the view model publishes. The
 * preview branch reads the first entry of the view model's do's and don'ts lists and passes the
 * shared interaction flag to each sheet-opening action it builds.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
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
import com.quadelio.mementomori.navigation.NewGoalScreenArg
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.green_500
import com.quadelio.mementomori.uiCompose.theme.timer_red
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Animated content of the new goal screen.
 *
 *  - targetState == 1: "why" input
 *  - otherwise: Do's & don'ts preview
 */
internal class NewGoalAnimatedContent(
    private val uiState: State<NewGoalUiState>,
    private val newGoalViewModel: NewGoalViewModel,
    private val newGoalNavArg: NewGoalScreenArg,
    private val isUserInteracted: MutableState<Boolean>,
) {
    /**
     * Declared as an operator so a holder can call the object like a composable, for example
     * content(scope, 1). It reads uiState.value during composition, so a new why string in that
     * State recomposes this body.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        targetState: Int
    ) {
        // Only an exact value of 1 selects the input; 0, 2 or any other Int falls through to the
        // preview, so a new state needs its own branch here. In the field, minLines and maxLines
        // are both 3, which keeps its height fixed at three lines however much text is typed.
        // Every text colour is the same cream, and the container, indicator and placeholder use
        // lower alpha copies.
        if (targetState == 1) {
            // Input of the goal's "why"
            OutlinedTextField(
                value = uiState.value.why,
                onValueChange = WhyUpdater(newGoalViewModel),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                enabled = true,
                readOnly = false,
                textStyle = MMTypography.bodyMedium,
                placeholder = { WhyPlaceholder(newGoalNavArg)() },
                isError = false,
                singleLine = false,
                maxLines = 3,
                minLines = 3,
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = dream_cream,
                    unfocusedTextColor = dream_cream,
                    focusedContainerColor = dream_cream.copy(0.4f),
                    unfocusedContainerColor = dream_cream.copy(0.4f),
                    cursorColor = cyan_300,
                    selectionColors = TextSelectionColors(cyan_300, cyan_300),
                    focusedIndicatorColor = dream_cream.copy(0.2f),
                    unfocusedIndicatorColor = dream_cream.copy(0.2f),
                    focusedPlaceholderColor = dream_cream.copy(0.4f),
                    unfocusedPlaceholderColor = dream_cream.copy(0.4f)
                ),
            )
        } else {
            // Preview of do's & don'ts
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .noRippleClickable(OpenSheetAction(newGoalViewModel, isUserInteracted)),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both columns have weight 1f inside a row spaced by 16dp, so they split the row's
                // width equally after the gap. The green at half alpha marks this as the do's
                // side.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .background(
                            color = green_500.copy(0.5f),
                            shape = RoundedCornerShape(4.dp)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title's weight pushes the add button to the end edge. Only start padding
                    // is set here because the button's own 8dp padding spaces it from the end.
                    Row(
                        modifier = Modifier
                            .padding(start = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.dos),
                            modifier = Modifier
                                .weight(1f),
                            color = dream_cream,
                            style = MMTypography.bodyMedium
                        )
                        // This button has its own click action, OpenSheetOneAction, separate from
                        // the OpenSheetAction on the whole row. Which handler runs depends on
                        // whether the button takes the press.
                        CustomIconButton(
                            modifier = Modifier
                                .padding(8.dp)
                                .background(
                                    color = black_trans_50,
                                    shape = CircleShape
                                ),
                            onClick = OpenSheetOneAction(newGoalViewModel, isUserInteracted),
                            icon = R.drawable.add_plus_ic_svg,
                            iconTint = white
                        )
                    }
                    // Shows one line of example text while dosList is empty; otherwise it shows
                    // only the first entry. For example, a goalReflection of "Read daily" becomes
                    // "1. Read daily...", and the ellipsis is added even when the text is short.
                    // minLines and maxLines of 2 hold both preview boxes at the same height.
                    // Longer text is cut by TextOverflow.Ellipsis.
                    Text(
                        text = if (newGoalViewModel.dosList.isEmpty()) "1. Reach office 5 min early..."
                        else "1. ${newGoalViewModel.dosList[0].goalReflection}...",
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = 2,
                    )
                }
                // Mirrors the do's column for don'ts, with timer_red at 0.3 alpha. Its equal
                // weight keeps the two halves the same width.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .background(
                            color = timer_red.copy(0.3f),
                            shape = RoundedCornerShape(4.dp)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Same layout as the do's header, so a change to one header's spacing should
                    // be made to both to keep them aligned.
                    Row(
                        modifier = Modifier
                            .padding(start = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.donts),
                            modifier = Modifier
                                .weight(1f),
                            color = dream_cream,
                            style = MMTypography.bodyMedium
                        )
                        // Uses OpenSheetTwoAction, the don'ts counterpart of the do's button
                        // action. It shares the same isUserInteracted flag as the other two
                        // actions.
                        CustomIconButton(
                            modifier = Modifier
                                .padding(8.dp)
                                .background(
                                    color = black_trans_50,
                                    shape = CircleShape
                                ),
                            onClick = OpenSheetTwoAction(newGoalViewModel, isUserInteracted),
                            icon = R.drawable.add_plus_ic_svg,
                            iconTint = white
                        )
                    }
                    // Follows the same rule as the do's text. An empty dontsList shows the sample
                    // line, and otherwise entry 0 is shown with "1. " before it and "..." after
                    // it. Later entries never appear in this preview.
                    Text(
                        text = if (newGoalViewModel.dontsList.isEmpty()) "1. Binge watch shows late night on weekdays..."
                        else "1. ${newGoalViewModel.dontsList[0].goalReflection}...",
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = 2,
                    )
                }
            }
        }
    }
}
