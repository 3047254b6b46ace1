/*
 * Renders the sixth Daily Unwind prompt: one question and one free-text answer field whose
 * contents live in DailyUnwindNewViewModel's uiState. The field reads uiState.actOfLoveText and
 * sends every edit to updateActOfLoveText, so the view model owns the text and this composable
 * only redraws from its emissions. The layout uses the same icon-over-panel arrangement as the
 * fifth prompt but does not scroll; instead the text field takes all the height left in the panel.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Receiver-less composable label lambda showing the today_i string in dream_cream_40 with
 * bodyMedium style.
 */
private val todayILabel: @Composable (() -> Unit) = {
    Text(
        text = stringResource(R.string.today_i),
        color = dream_cream_40,
        style = MMTypography.bodyMedium
    )
}


@Composable
fun DailyUnwindNewPrompt6(
    dailyUnwindNewViewModel: DailyUnwindNewViewModel
) {

    // StateFlow overload of collectAsState; each emission recomposes this function and refreshes
    // the field's value.
    val uiState by dailyUnwindNewViewModel.uiState.collectAsState()

    Box {

        // Same 48dp circular icon as the fifth prompt. The drawable is inset 8dp to 32dp, centred
        // at the top, and drawn above the Column, so its lower 24dp overlaps the panel's top edge.
        Image(
            painter = painterResource(R.drawable.ic_heart_hug),
            contentDescription = "PromptImg",
            modifier = Modifier
                .background(white_trans_30, CircleShape)
                .size(48.dp)
                .padding(8.dp)
                .align(Alignment.TopCenter)
                .zIndex(1f)   // place above the column
        )

        // fillMaxHeight gives the Column a bounded height taken from the Box, which the text
        // field's weight(1f) needs in order to claim the leftover space. The Column does not fill
        // the width itself.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxHeight()
                .background(
                    black_trans_50,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
        ) {

            // Clears the icon: content starts 72dp from the Box top, 24dp below the icon.
            Spacer(modifier = Modifier.height(48.dp))

            Text(
                text = stringResource(R.string.how_did_you_make_your_loved),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = dream_cream_60,
                style = MMTypography.bodyLarge
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The field shows only what uiState holds, so edits become visible after
            // updateActOfLoveText stores them and the state re-emits.
            val promptText = uiState.actOfLoveText

            // Modifier order: weight(1f) gives the field the height left after the spacers and the
            // question, padding then insets it 16dp on each side, and fillMaxHeight makes the
            // field fill that weighted slot. The placeholder Text sets dream_cream_20 explicitly,
            // and an explicit Text colour takes precedence over the focused and unfocused
            // placeholder colours passed in colors.
            OutlinedTextField(
                value = promptText,
                onValueChange = {
                    dailyUnwindNewViewModel.updateActOfLoveText(it)

                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .fillMaxHeight(),
                textStyle = MMTypography.bodyMedium,
                placeholder = {
                    Text(
                        text = stringResource(R.string.i_gave_her_the_window_seat_without_her),
                        style = MMTypography.bodyMedium,
                        color = dream_cream_20
                    )
                },
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp
                ),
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
                    unfocusedPlaceholderColor = white_trans_70,
                )
            )

        }

    }

}
