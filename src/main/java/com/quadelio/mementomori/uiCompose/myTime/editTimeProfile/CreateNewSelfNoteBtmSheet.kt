/*
 * Draws a form for writing a short note to self: a full-width box with a two-colour vertical
 * gradient picked by currentBgImage, holding a centred column of a title, two hint lines, a text
 * field and a button. The typed text is kept in state remembered inside this composable, and each
 * edit writes it back so the field recomposes with the new value. The private divByAlpha extension
 * at the end fades a colour and is used for the placeholder.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_50

@Preview
@Composable
fun CreateNewSelfNote (currentBgImage: Int? = null) {
    // currentBgImage indexes both colour lists, so it must be a valid index in each; for example 3
    // gives listOfSecondaryColors[3] at the top fading to listOfPrimaryColors[3] at the bottom.
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush =
                Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[currentBgImage!!],
                        listOfPrimaryColors[currentBgImage]
                    )
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // There is no top padding here: the title's own 8dp vertical padding makes the top gap,
        // and the 32dp bottom padding keeps the button off the box edge.
        Column (
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // Each heading and hint text is capped at one line, so a longer string is cut rather
            // than pushing the field down.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = "New Note to Self",
                color = dream_cream,
                style = mementoMoriTypography.bodySmall,
                textAlign = TextAlign.Center,
                maxLines = 1
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                text = "What through do you want to keep close to you?",
                color = dream_cream,
                style = mementoMoriTypography.bodyMedium,
                textAlign = TextAlign.Start,
                maxLines = 1
            )

            // This hint matches the field below, which stops growing at two lines.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = "Keep it short to view in 2 lines.",
                color = dream_cream,
                style = mementoMoriTypography.labelSmall,
                textAlign = TextAlign.Start,
                maxLines = 1
            )

            // remember keeps the text across recompositions, but the value starts empty again
            // whenever this composable leaves and re-enters the composition.
            var currentText by remember { mutableStateOf("")}

            // With singleLine false and maxLines 2, the field wraps to at most two visible lines
            // and scrolls beyond that. The border and the container share a 16dp corner shape so
            // they line up, and the indicator colours are transparent so only the border outlines
            // the field. The placeholder text uses dream_cream at half its alpha through
            // divByAlpha.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(width = 1.dp, color = white_trans_30, shape = RoundedCornerShape(16.dp)),
                value = currentText,
                onValueChange = { currentText = it },
                textStyle = mementoMoriTypography.bodyMedium,
                placeholder = { Text(
                    text = "I am here, I can feel, never going",
                    style = mementoMoriTypography.bodyMedium,
                    color = dream_cream.divByAlpha(2f),
                    textAlign = TextAlign.Start
                )},
                singleLine = false,
                maxLines = 2,
                shape = RoundedCornerShape(16.dp),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = white_trans_50,
                    unfocusedTextColor = white_trans_30,
                    focusedContainerColor = black_trans_30,
                    unfocusedContainerColor = black_trans_30,
                    disabledContainerColor = black_trans_30,
                    cursorColor = cyan_300,
                    selectionColors = TextSelectionColors(cyan_300, cyan_300),
                    focusedIndicatorColor = transparent,
                    unfocusedIndicatorColor = transparent,
                    focusedPlaceholderColor = white_trans_50,
                    unfocusedPlaceholderColor = white_trans_50
                )
            )

            // Fixed 32dp gap between the field and the button.
            Spacer(
                modifier = Modifier
                    .height(32.dp)
            )

            // The fixed 40dp by 180dp size keeps the button from stretching to the column width;
            // its label is semi-transparent black on a white container.
            ExtendedFloatingActionButton(
                modifier = Modifier
                    .height(40.dp)
                    .width(180.dp),
                onClick = { },
                shape = RoundedCornerShape(8.dp),
                containerColor = white,
                content = {
                    Text(
                    text = "Create & Add",
                    color = black_trans_50,
                    style = mementoMoriTypography.labelLarge,
                    textAlign = TextAlign.Center
                )
            }
            )

        }
    }
}

/** The colour with its alpha divided by [divisor]: 2f gives half the opacity. */
private fun androidx.compose.ui.graphics.Color.divByAlpha(divisor: Float) = copy(alpha = alpha / divisor)
