/*
 * Draws the card where the user types a description of their day, tied to a
 * DailyUnwindEditViewModel. The view model's state supplies the text field's value, and each edit
 * goes back through updatePromptDescriptionText, so typed text only appears once the view model
 * puts it into uiState.descriptionText. The layout is a circular icon that overlaps the top edge
 * of a dark, top-rounded panel holding a label and a tall text field.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex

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
 * The text field is controlled. Recomposition happens whenever the view model publishes a new
 * state, so this composable keeps no text of its own.
 */
@Composable
fun DailyUnwindEditPrompt2(
    dailyUnwindEditViewModel: DailyUnwindEditViewModel
) {
    // collectAsState subscribes to the view model's state flow, and the delegated read gives the
    // latest value on each recomposition.
    val uiState by dailyUnwindEditViewModel.uiState.collectAsState()

    // The Box layers its children over each other, which lets the icon sit partly on top of the
    // panel.
    Box(contentAlignment = Alignment.TopStart) {
        // The background is a 48dp circle and the 8dp padding leaves a 32dp image inside it.
        // zIndex 1 draws the icon above the Column even though it is declared first.
        Image(
            painter = painterResource(id = R.drawable.ic_papyrus_write),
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
        // The 24dp top padding comes before the background, so the panel starts 24dp down, at half
        // the icon's height, and the icon's centre lands on the panel's top edge.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .background(
                    color = black_trans_50,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The panel starts at 24dp and the icon ends at 48dp, so this 48dp spacer leaves the
            // label 24dp below the icon's bottom edge.
            Spacer(modifier = Modifier.height(48.dp))

            // This label uses the same string resource as the field's placeholder below.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(id = R.string.how_would_you_describe_your_day),
                style = MMTypography.bodyLarge,
                color = dream_cream_60,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // weight(1f) makes the field take whatever height the column has left after the label
            // and spacers. The placeholder shows only while descriptionText is empty, and only the
            // field's top corners are rounded so it runs into the panel's square bottom.
            OutlinedTextField(
                textStyle = MMTypography.bodyMedium,
                value = uiState.descriptionText,
                onValueChange = { dailyUnwindEditViewModel.updatePromptDescriptionText(it) },
                placeholder = {
                    Text(text = stringResource(id = R.string.how_would_you_describe_your_day))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                ),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = black_trans_10,
                    unfocusedContainerColor = black_trans_10,
                    focusedSupportingTextColor = Color.Transparent,
                    cursorColor = cyan_300,
                    selectionColors = TextSelectionColors(
                        handleColor = cyan_300,
                        backgroundColor = cyan_300
                    ),
                    focusedBorderColor = dream_cream_20,
                    unfocusedBorderColor = dream_cream_20,
                    focusedTextColor = white,
                    unfocusedTextColor = white,
                    focusedPlaceholderColor = white,
                    unfocusedPlaceholderColor = white_trans_70
                )
            )
        }
    }
}
