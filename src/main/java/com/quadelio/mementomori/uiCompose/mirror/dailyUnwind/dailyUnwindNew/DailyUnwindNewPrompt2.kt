/*
 * Draws a daily-unwind writing prompt: a round icon sits on the top edge of a dark panel that
 * holds a question and a multi-line text field. The field's text comes from the view model's
 * uiState, and every edit goes back through updatePromptDescriptionText. So the view model alone
 * holds the description text, and the screen only shows each new state. The icon overlaps the
 * panel because of the panel's top padding and the icon's zIndex.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.getMMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30

@Composable
fun DailyUnwindNewPrompt2(dailyUnwindNewViewModel:DailyUnwindNewViewModel){
    // collectAsState subscribes to the uiState flow while this composable is on screen, and the by
    // delegate reads its latest value, so each new emission recomposes the parts that read state.
    val state by dailyUnwindNewViewModel.uiState.collectAsState()

    // The Box aligns children to TopStart, so the panel Column sits at top-left, while the icon
    // overrides this with align(TopCenter). In the icon's modifier chain, the circle background is
    // drawn over the full 48dp, and the 8dp padding after size leaves 32dp for the painter.
    Box (modifier = Modifier,
    contentAlignment = Alignment.TopStart){
        //pic container
        Image(
            painter = painterResource(id = R.drawable.ic_papyrus_write),
            contentDescription = "PromptImg",
            modifier = Modifier
                .background(
                    color = white_trans_30,
                    shape = CircleShape
                )
                .size(48.dp) // Slightly larger than the icon
                .padding(8.dp)  // Space between the background edge and the icon
                .align(Alignment.TopCenter)
                .zIndex(1f)    // Make sure the icon is on top
        )
        // The 24dp top padding comes before the background, so the panel's fill starts 24dp down.
        // The 48dp icon at the top therefore hangs over the panel's edge by 24dp, half its height.
        // Only the top corners are rounded.
        Column (
            Modifier
                .padding(top = 24.dp)
                .background(
                    color = black_trans_50,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // This 48dp gap keeps the question clear of the icon's lower 24dp, which reaches into
            // the panel, and leaves 24dp of space below it.
            Spacer(Modifier.height(48.dp))
            Text(
                text = stringResource(id = R.string.how_would_you_describe_your_day),
                color = dream_cream_60,
                style = getMMTypography().bodyLarge,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            )
            Spacer(Modifier.height(24.dp))
            // Read from the current state snapshot, so the field always shows what the view model
            // last emitted.
            val descriptionText = state.descriptionText
            // The field keeps no text of its own: a keystroke only calls the view model, and the
            // text changes on screen once uiState emits the updated descriptionText. weight(1f)
            // lets the field take the Column height left after the spacers and question.
            OutlinedTextField(
                value = descriptionText,
                onValueChange = {
                    dailyUnwindNewViewModel.updatePromptDescriptionText(it)
                },

                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxHeight(),
                textStyle = getMMTypography().bodyMedium,
                placeholder = {
                    Text(
                        text = stringResource(id = R.string.what_shades_leave_impressions),
                        style = getMMTypography().bodyMedium,
                        color = dream_cream_60,
                        fontStyle = FontStyle.Italic,
                    )
                },
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = white,
                    unfocusedTextColor = white,
                    focusedContainerColor = black_trans_10,
                    unfocusedContainerColor = black_trans_10,
                    cursorColor = cyan_300,
                    selectionColors = TextSelectionColors(
                        backgroundColor = cyan_300,
                        handleColor = cyan_300,
                    ),
                    focusedBorderColor = dream_cream_20,
                    unfocusedBorderColor = dream_cream_20,
                    focusedPlaceholderColor = dream_cream_40,
                    unfocusedPlaceholderColor = dream_cream_40,
                )
            )

        }

    }
}
