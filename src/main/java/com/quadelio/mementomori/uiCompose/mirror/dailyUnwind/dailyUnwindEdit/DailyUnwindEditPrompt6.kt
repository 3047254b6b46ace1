/*
 * Shows one page of the daily unwind editor: a round icon that overlaps the top edge of a dark,
 * rounded panel, which holds a prompt and a text field that can grow. The field shows
 * actOfLoveText from the view model's collected uiState. Each keystroke goes back through
 * updateActOfLoveText, so the text on screen changes only after the view model emits new state.
 * This composable keeps no local state, so the view model is the single source for what is shown
 * and what is changed.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindEditViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Takes the view model itself so one object supplies the state to read and the method to write to;
 * collectAsState keeps the subscription only while this composable is in composition.
 */
@Composable
fun DailyUnwindEditPrompt6(dailyUnwindEditViewModel: DailyUnwindEditViewModel) {
    // Current state from view model
    val uiState = dailyUnwindEditViewModel.uiState.collectAsState()

    // Box stacks its children, so the icon and the panel share the same top origin.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // Modifier order decides the look: background comes before size and padding, so the circle
        // fills all 48dp, while the 8dp padding shrinks the icon to 32dp inside it. zIndex(1f)
        // draws the icon above the Column, which would otherwise be painted over it because it is
        // declared later.
        Image(
            painter = painterResource(id = R.drawable.ic_heart_hug),
            contentDescription = "PromptImg",
            modifier = Modifier
                .background(
                    color = white_trans_30,
                    shape = CircleShape
                )
                .size(48.dp)
                .padding(8.dp)
                .align(Alignment.TopCenter)
                .zIndex(1f)
        )

        // The 24dp top padding is half the icon's 48dp height, so the icon's lower half overlaps
        // the panel. Because the padding comes before background, the dark fill starts 24dp down.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxHeight()
                .background(
                    color = black_trans_50,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                ),
        ) {

            // Prompt
            Spacer(modifier = Modifier.height(48.dp))
            // The 48dp spacer above places this text 72dp from the Box top, which is 24dp below
            // the bottom of the icon.
            Text(
                text = stringResource(R.string.how_did_you_make_your_loved),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = dream_cream_60,
                style = MMTypography.bodyLarge
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Reading uiState.value here ties this scope to the state, so each new actOfLoveText
            // recomposes the field. The field's weight(1f) gives it all the Column height left
            // after the prompt and spacers.
            val actOfLoveText = uiState.value.actOfLoveText

            // User text input
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .fillMaxHeight(),
                value = actOfLoveText,
                onValueChange = { s ->
                    dailyUnwindEditViewModel.updateActOfLoveText(s)
                },
                textStyle = MMTypography.bodyMedium,
                placeholder = { Text(text = "") },
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                colors =
                    OutlinedTextFieldDefaults.colors(
                        focusedTextColor = white,
                        unfocusedTextColor = white,
                        focusedContainerColor = black_trans_10,
                        unfocusedContainerColor = black_trans_10,
                        cursorColor = cyan_300,
                        selectionColors =
                            TextSelectionColors(
                                handleColor = cyan_300,
                                backgroundColor = cyan_300,
                            ),
                        focusedBorderColor = dream_cream_20,
                        unfocusedBorderColor = dream_cream_20,
                        focusedPlaceholderColor = white,
                        unfocusedPlaceholderColor = white_trans_70,
                    ),
            )
        }
    }
}
