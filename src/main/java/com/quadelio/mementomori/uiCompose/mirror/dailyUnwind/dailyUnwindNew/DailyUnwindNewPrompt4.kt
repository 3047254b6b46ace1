/*
 * Draws a scrollable panel that asks a yes/no question and, after a "No" answer, reveals a
 * follow-up question with a free-text field. The screen keeps no state of its own apart from the
 * scroll position. It reads the Yes and No button visibility flags, the follow-up visibility flag
 * and the description text from the view model's uiState. Every click or keystroke is passed back
 * through an update method on DailyUnwindNewViewModel. The new state that comes back then decides,
 * on recomposition, which buttons and sections are shown.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.dropUnlessResumed

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.MMTypography

/**
 * Takes the view model directly rather than separate values and callbacks, because it both
 * observes uiState and calls several update methods. Callers must pass the same instance the rest
 * of the flow uses so the choices made here are kept.
 */
@Composable
fun DailyUnwindNewPrompt4(
    dailyUnwindNewViewModel: DailyUnwindNewViewModel
) {

    // Collecting the flow as Compose state means every update call below triggers a recomposition.
    // That recomposition is how a hidden button or the follow-up section appears or disappears.
    val state by dailyUnwindNewViewModel.uiState.collectAsState()

    // The Box lets the badge image overlap the panel instead of sitting above it in normal layout
    // order.
    Box{
        // The 48dp badge is pinned top-centre and raised with zIndex so it draws over the panel.
        // Because the panel starts 24dp down, exactly half the badge overhangs the panel's rounded
        // top edge.
        Image(
            painter = painterResource(id = R.drawable.ic_laurel_star),
            contentDescription = "PromptImg",
            modifier = Modifier
                .background(white_trans_30,CircleShape)
                .size(48.dp)
                .padding(8.dp)
                .align(Alignment.TopCenter)
                .zIndex(1f)

        )
        // The 24dp top padding is what creates the badge overhang. The vertical scroll keeps the
        // tall text field reachable when the keyboard is open.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(black_trans_50, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        ) {

            // This 48dp gap clears the lower half of the badge so the first button is not drawn
            // under it.
            Spacer(modifier = Modifier.height(48.dp))

            // The "+ Priority" button resets the question: both answer buttons become visible
            // again and the follow-up section is hidden. dropUnlessResumed discards clicks that
            // arrive while the lifecycle is not RESUMED, such as during a navigation transition.
            ExtendedFloatingActionButton(
                onClick = dropUnlessResumed{

                    // Setting both flags to true undoes whichever answer hid the other button.
                    dailyUnwindNewViewModel.updatePrompt4P1BtnYes(true)
                    dailyUnwindNewViewModel.updatePrompt4P1BtnNo(true)

                    // Hiding the follow-up section here means a reset always returns to the
                    // unanswered layout. Any text typed earlier stays in the view model, because
                    // nothing here clears it.
                    dailyUnwindNewViewModel.updatePrompt4P2Visible(false)

                },
                shape = RoundedCornerShape(8.dp),
                containerColor = dream_cream_10,
                modifier = Modifier
                    .border(1.dp, dream_cream_20, RoundedCornerShape(8.dp))
                    .height(32.dp)
                    .align(Alignment.CenterHorizontally)
            ){

                // The label is a literal string, unlike the localized prompts below.
                Text(
                    text = "+ Priority",
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(
                        vertical = 0.dp,
                        horizontal = 12.dp
                    ),
                    color = dream_cream_60,
                    style = MMTypography.bodyMedium
                )

            }

            Spacer(modifier = Modifier.height(32.dp))

            // The main yes/no question comes from string resources, so its wording lives outside
            // this file.
            Text(
                text = stringResource(R.string.did_you_do),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = dream_cream_60,
                style = MMTypography.bodyLarge
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Each answer button carries weight(1F). With both visible they split the row evenly,
            // and once one is hidden the remaining button stretches across the full row.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ){

                // Prompt4 P1 Btn Yes

                if (state.prompt4P1BtnYes){
                    // Choosing Yes keeps the Yes button and hides No, so the chosen answer stays
                    // on screen as the only option.
                    OutlinedButton(
                        onClick = dropUnlessResumed{

                            // The follow-up visibility flag is not touched here, so choosing Yes
                            // leaves that section as it was. For example, if No was picked earlier
                            // the section is hidden only after tapping "+ Priority" first, and in
                            // that state the Yes button is not visible anyway.
                            dailyUnwindNewViewModel.updatePrompt4P1BtnYes(true)
                            dailyUnwindNewViewModel.updatePrompt4P1BtnNo(false)

                        },
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = dream_cream_10
                        ),
                        border = BorderStroke(1.dp, dream_cream_20),
                        modifier = Modifier
                            .weight(1F)
                            .height(40.dp)
                    ){
                        Text(
                            text = "Yes",
                            style = MMTypography.bodyMedium,
                            color = white
                        )
                    }

                }

                // Prompt4 P1 Btn No

                if (state.prompt4P1BtnNo){
                    // Choosing No is the only path in this file that reveals the follow-up
                    // section.
                    OutlinedButton(
                        onClick = dropUnlessResumed{

                            // Choosing No keeps the No button, shows the follow-up section and
                            // hides Yes, leaving No as the only visible answer.
                            dailyUnwindNewViewModel.updatePrompt4P1BtnNo(true)
                            dailyUnwindNewViewModel.updatePrompt4P2Visible(true)
                            dailyUnwindNewViewModel.updatePrompt4P1BtnYes(false)

                        },
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = dream_cream_10
                        ),
                        border = BorderStroke(1.dp, dream_cream_20),
                        modifier = Modifier
                            .weight(1F)
                            .fillMaxWidth()
                            .height(40.dp)
                    ){
                        Text(
                            text = "No",
                            style = MMTypography.bodyMedium,
                            color = white
                        )
                    }
                }
            }

            // Everything inside this block appears only after No is chosen, and it disappears
            // again when "+ Priority" resets the flag.
            if(state.isPrompt4P2Visible){

                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    text = stringResource(R.string.now_rethink_was_it_really),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = dream_cream_60,
                    style = MMTypography.bodyMedium
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The field's text comes from the view model, so it survives recomposition and the
                // section being hidden and shown again.
                val text = state.priorityDescriptionText

                // This is a controlled field: each edit goes to updatePriorityDescriptionText, and
                // the screen shows the edit only after it returns through uiState. The placeholder
                // Text sets its own colour, which decides how the hint looks. The imePadding
                // modifier adds space equal to the keyboard height, and the 1000dp minimum height
                // makes the field much taller than one screen, which the parent scroll handles.
                OutlinedTextField(
                    value = text,
                    onValueChange = {
                        dailyUnwindNewViewModel.updatePriorityDescriptionText(it)
                    },

                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                    placeholder = {
                        Text(
                            text = stringResource(R.string.you_can_add_some_context_here),
                            color = dream_cream_40,
                            style = MMTypography.bodyMedium
                        )
                    },
                    textStyle = MMTypography.bodyMedium,
                    colors = OutlinedTextFieldDefaults.colors(

                        focusedTextColor = white,
                        unfocusedTextColor = white,

                        focusedContainerColor = black_trans_10,
                        unfocusedContainerColor = black_trans_10,

                        cursorColor = cyan_300,
                        selectionColors = TextSelectionColors(
                            handleColor = cyan_300,
                            backgroundColor = cyan_300
                        ),

                        focusedBorderColor = dream_cream_20,
                        unfocusedBorderColor = dream_cream_20,

                        focusedPlaceholderColor = white,
                        unfocusedPlaceholderColor = white_trans_70
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 1000.dp)
                        .windowInsetsPadding(WindowInsets.ime)
                        .padding(horizontal = 16.dp)
                )


            }

        }

    }

}
