/*
 * Shows the third prompt of the daily unwind flow: a panel with a question and three one-line
 * fields for the user's wins. A lotus badge sits above the panel. Each field reads its text from
 * the view model's uiState and sends every edit back through that field's own update method, so
 * the text shown always comes from the view model's state. The three fields are built the same way
 * and differ only in which win they bind and their placeholder text.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30

/**
 * Takes the shared view model rather than plain values, so the text typed here stays in the view
 * model's state, not in this composable.
 */
@Composable
fun DailyUnwindNewPrompt3(dailyUnwindNewViewModel: DailyUnwindNewViewModel) {

    // Calling collectAsState without an initial value means uiState is a StateFlow; each new state
    // recomposes the fields with the latest win texts.
    val uiState by dailyUnwindNewViewModel.uiState.collectAsState()

    // The Box stacks the badge on top of the panel; the badge is pinned to the top center rather
    // than placed in a row.
    Box(Modifier) {

        // The background is drawn before padding, so the circle fills the full 48dp and the lotus
        // sits in the inner 32dp. zIndex 1 draws it above the Column declared after it. With the
        // Column pushed down 24dp, the badge's center lies on the panel's top edge, so half of it
        // overlaps the panel.
        Image(
            painter = painterResource(R.drawable.ic_lotus),
            contentDescription = "PromptImg",
            modifier = Modifier
                .background(white_trans_30, CircleShape)
                .size(48.dp)
                .padding(8.dp)
                .align(Alignment.TopCenter)
                .zIndex(1f)
        )

        // Only the top corners are rounded, so the panel reads as a sheet rising from the bottom.
        // It fills the rest of the space.
        Column (
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxSize()
                .background(black_trans_50, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        ){

            // The 48dp gap clears the lower 24dp of the badge that hangs into the panel and leaves
            // another 24dp before the question.
            Spacer(modifier = Modifier.height(48.dp))

            // The question text is dimmed with the 60% cream colour so the white input text stands
            // out against it.
            Text(
                text = stringResource(R.string.what_3_things),
                style = MMTypography.bodyLarge,
                color = dream_cream_60,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            )
            // Every edit is handed to updateWin1Text, and the field only shows new text once
            // uiState.win1 changes. If the update does not reach the state, typing appears to do
            // nothing.
            Spacer(modifier = Modifier.height(32.dp))

            // win1
            BasicTextField(
                value = uiState.win1,
                onValueChange = { newText ->
                    dailyUnwindNewViewModel.updateWin1Text(newText)
                },
                textStyle = MMTypography.bodyMedium.copy(color = white),
                cursorBrush = SolidColor(cyan_300),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                singleLine = true,
                maxLines = 1,
                decorationBox = { innerTextField ->
                    // This Box includes the background, border, and placeholder
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(black_trans_30, RoundedCornerShape(8.dp))
                            .border(1.dp, dream_cream_10, RoundedCornerShape(8.dp))
                            .padding(horizontal = 8.dp, vertical = 16.dp) // padding inside the box
                    ) {
                        // If the user hasn't typed anything, show placeholder
                        if (uiState.win1.isEmpty()) {
                            // The placeholder and innerTextField share the Box's top-start corner,
                            // so the hint sits where typing begins. It disappears on the first
                            // character because it depends on uiState.win1 being empty, not on
                            // focus.
                            Text(
                                text = stringResource(R.string.my_greatest_achievement), // placeholder string
                                color = dream_cream_40, // placeholder color
                                style = MMTypography.bodyMedium
                            )
                        }
                        // The actual input content
                        innerTextField()
                    }
                }
            )

            // Same pattern as the first field, but bound to win2 and updateWin2Text.
            Spacer(modifier = Modifier.height(16.dp))

            // win2
            BasicTextField(
                value = uiState.win2,
                onValueChange = { win2Text ->
                    dailyUnwindNewViewModel.updateWin2Text(win2Text)
                },
                textStyle = MMTypography.bodyMedium.copy(color = white),
                cursorBrush = SolidColor(cyan_300),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                singleLine = true,
                maxLines = 1,
                decorationBox = { innerTextField ->
                    // This Box includes the background, border, and placeholder
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(black_trans_30, RoundedCornerShape(8.dp))
                            .border(1.dp, dream_cream_10, RoundedCornerShape(8.dp))
                            .padding(horizontal = 8.dp, vertical = 16.dp) // padding inside the box
                    ) {
                        // If the user hasn't typed anything, show placeholder
                        if (uiState.win2.isEmpty()) {
                            // This placeholder gets its faded look from dream_cream with alpha 0.4
                            // instead of the dream_cream_40 colour used for the first field.
                            Text(
                                text = stringResource(R.string.also_im_happy), // placeholder string
                                color = dream_cream.copy(alpha = 0.4f), // placeholder color
                                style = MMTypography.bodyMedium
                            )
                        }
                        // The actual input content
                        innerTextField()
                    }
                }
            )

            // Third field, bound to win3 and updateWin3Text; singleLine keeps each win to one line
            // inside the 16dp-padded box.
            Spacer(modifier = Modifier.height(16.dp))

            // win3
            BasicTextField(
                value = uiState.win3,
                onValueChange = { win3Text ->
                    dailyUnwindNewViewModel.updateWin3Text(win3Text)
                },
                textStyle = MMTypography.bodyMedium.copy(color = white),
                cursorBrush = SolidColor(cyan_300),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                singleLine = true,
                maxLines = 1,
                decorationBox = { innerTextField ->
                    // This Box includes the background, border, and placeholder
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(black_trans_30, RoundedCornerShape(8.dp))
                            .border(1.dp, dream_cream_10, RoundedCornerShape(8.dp))
                            .padding(horizontal = 8.dp, vertical = 16.dp) // padding inside the box
                    ) {
                        // If the user hasn't typed anything, show placeholder
                        if (uiState.win3.isEmpty()) {
                            // The placeholder shows only while uiState.win3 is an empty string.
                            // Any other text, even a single space, hides it.
                            Text(
                                text = stringResource(R.string.above_all), // placeholder string
                                color = dream_cream.copy(alpha = 0.4f), // placeholder color
                                style = MMTypography.bodyMedium
                            )
                        }
                        // The actual input content
                        innerTextField()
                    }
                }
            )

        }


    }
}
