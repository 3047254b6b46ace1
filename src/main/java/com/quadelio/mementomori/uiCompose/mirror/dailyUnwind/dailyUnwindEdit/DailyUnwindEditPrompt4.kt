/*
 * Renders the fourth daily-unwind edit prompt. It asks a yes/no question, and answering No reveals
 * a follow-up question and a free-text field for a priority description. All state lives in
 * DailyUnwindEditViewModel: the composable reads it through a collected StateFlow, and each button
 * and keystroke calls an update method, so the screen changes only when the view model emits a new
 * state. Three flags drive it: prompt4P1BtnYes and prompt4P1BtnNo decide which answer buttons
 * appear, and isPrompt4P2Visible gates the follow-up section. Picking an answer hides the other
 * button, and the Reset button brings both back and hides the follow-up.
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
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream_70
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindEditViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Label for the Reset button. The RowScope parameter exists only to fit the
 * ExtendedFloatingActionButton content slot and is ignored. maxLines = 1 keeps the label from
 * wrapping inside the 32dp-high button.
 */
private val resetLabel: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.reset),
        color = dream_cream_70,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

private val yesLabel: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.yes),
        color = dream_cream_70,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

private val noLabel: @Composable (RowScope) -> Unit = { _ ->
    Text(
        text = stringResource(R.string.no),
        color = dream_cream_70,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = MMTypography.labelLarge,
        modifier = Modifier
    )
}

private val cutDistractionsLabel: @Composable () -> Unit = { Text(
    text = stringResource(R.string.first_of_all_i_need_to_cut_distractions),
    color = dream_cream_40,
    style = MMTypography.bodyMedium
) }


@Composable
fun DailyUnwindEditPrompt4(
    dailyUnwindEditViewModel: DailyUnwindEditViewModel
) {
    // collectAsState subscribes to the view model's StateFlow and recomposes this function on each
    // emission. Through the by delegate, every read of a field below uses the latest collected
    // value.
    val dailyUnwindEditUiState by dailyUnwindEditViewModel.uiState.collectAsState() // Collect the state

    // The Box lets the icon overlap the panel. The Column starts 24dp down while the 48dp icon is
    // centred at the top, so the icon's lower 24dp sits over the panel's rounded top edge.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier order matters here. The background comes before size and padding, so the circle
        // fills the full 48dp while the drawable is inset 8dp on each side to 32dp. zIndex(1f)
        // draws the icon above the Column, which as the later child would otherwise cover it.
        Image(
            modifier = Modifier
                .background(white_trans_30, shape = CircleShape)
                .size(48.dp)
                .padding(8.dp)
                .align(Alignment.TopCenter)
                .zIndex(1f),
            painter = painterResource(id = R.drawable.ic_laurel_star),
            contentDescription = "PromptImg"
        )

        // fillMaxHeight comes before verticalScroll, so the scroll viewport takes the available
        // height. background comes after it, so the dark rounded panel is drawn around the
        // scrolled content and moves with it.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .background(
                    black_trans_50,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
        ) {

            // Clears the overlapping icon: 24dp of top padding plus this 48dp puts the content at
            // 72dp, while the icon ends at 48dp, leaving a 24dp gap.
            Spacer(modifier = Modifier.height(48.dp))
            
            // Reset sets both answer buttons visible and hides the follow-up section. It does not
            // call updatePriorityDescriptionText, so any typed description is still in state and
            // reappears when No is chosen again.
            ExtendedFloatingActionButton(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = dream_cream_20,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .height(32.dp)
                    .align(Alignment.CenterHorizontally)
                ,
                shape = RoundedCornerShape(8.dp),
                onClick = {
                    dailyUnwindEditViewModel.updatePrompt4P1BtnYes(true)
                    dailyUnwindEditViewModel.updatePrompt4P1BtnNo(true)
                    dailyUnwindEditViewModel.updatePrompt4P2Visible(false)
                },
                containerColor = dream_cream_10,
            ) {
                // Hands the button's own RowScope receiver to the stored label lambda, which takes
                // it as its only parameter.
                resetLabel(this)
            }

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(id = R.string.did_you_do),
                style = MMTypography.bodyLarge,
                color = dream_cream_60

            )
            Spacer(modifier = Modifier.height(16.dp))

            // Each visible button has weight(1f). With both shown, they split what is left of the
            // row after the 16dp gap. With one hidden, the remaining button takes the whole row.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Yes keeps itself shown and hides No. It leaves isPrompt4P2Visible as it is, so
                // it neither opens nor closes the follow-up section.
                if(dailyUnwindEditUiState.prompt4P1BtnYes) {
                    OutlinedButton(
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp),
                        onClick = {
                            dailyUnwindEditViewModel.updatePrompt4P1BtnYes(true)
                            dailyUnwindEditViewModel.updatePrompt4P1BtnNo(false)
                        },
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = dream_cream_10
                        ),
                        border = BorderStroke(1.dp, dream_cream_20),
                    ) {
                        Text(
                            text = stringResource(id = R.string.yes),
                            style = MMTypography.bodyLarge,
                            color = dream_cream_60,
                        )
                    }
                }
                // No keeps itself shown, hides Yes and opens the follow-up. With Yes gone, Reset
                // is the only control here that restores the two-button choice.
                if (dailyUnwindEditUiState.prompt4P1BtnNo) {
                    OutlinedButton(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .height(40.dp),
                        onClick = {
                            dailyUnwindEditViewModel.updatePrompt4P1BtnNo(true)
                            dailyUnwindEditViewModel.updatePrompt4P2Visible(true)
                            dailyUnwindEditViewModel.updatePrompt4P1BtnYes(false)
                        },
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = dream_cream_10
                        ),
                        border = BorderStroke(1.dp, dream_cream_20),
                    ) {
                        Text(
                            text = stringResource(id = R.string.no),
                            style = MMTypography.bodyLarge,
                            color = dream_cream_60,
                            )
                    }
                }
            }

            // The follow-up section is composed only while isPrompt4P2Visible is true. When the
            // flag turns false, the text field leaves composition, but its text stays in the view
            // model's state.
            if (dailyUnwindEditUiState.isPrompt4P2Visible) {
                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(id = R.string.now_rethink_was_it_really),
                    style = MMTypography.bodyLarge,
                    color = dream_cream_60

                    )
                Spacer(modifier = Modifier.height(16.dp))


                // The view model owns the text and no local copy is remembered. A value set
                // anywhere through the view model therefore shows up here on the next
                // recomposition.
                val priorityDescriptionText = dailyUnwindEditUiState.priorityDescriptionText // Get value directly from state


                // A controlled field: onValueChange forwards each edit to
                // updatePriorityDescriptionText, and the field shows the new text only once the
                // updated state is collected back. heightIn(min = 1000.dp) makes the field at
                // least 1000dp tall, and the enclosing column's verticalScroll lets the user move
                // through it. The placeholder reuses the heading's string, shown in white when
                // focused and white_trans_70 otherwise.
                OutlinedTextField(
                    value = priorityDescriptionText,
                    onValueChange = { newValue -> dailyUnwindEditViewModel.updatePriorityDescriptionText(newValue) }, // Update state in ViewModel
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 1000.dp)
                        .padding(horizontal = 16.dp),
                    readOnly = false,
                    textStyle = MMTypography.bodyMedium,
                    placeholder = {
                        Text(
                            text = stringResource(id = R.string.now_rethink_was_it_really),
                            style = MMTypography.bodyMedium)
                    },
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = white,
                        unfocusedTextColor = white,
                        focusedContainerColor = black_trans_10,
                        unfocusedContainerColor = black_trans_10,
                        cursorColor = cyan_300,
                        focusedBorderColor = dream_cream_20,
                        unfocusedBorderColor = dream_cream_20,
                        focusedPlaceholderColor = white,
                        unfocusedPlaceholderColor = white_trans_70,
                        selectionColors = TextSelectionColors(
                            handleColor = cyan_300,
                            backgroundColor = cyan_300,
                        )
                    )
                )
            }
        }
    }

}
