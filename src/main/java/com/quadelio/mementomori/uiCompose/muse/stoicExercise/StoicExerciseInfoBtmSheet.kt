/*
 * Shows an information panel for the Stoic exercises: a small centred title and a credit note over
 * a vertical gradient picked by `currentBg`, with a full-width Close button pinned to the bottom.
 * Tapping the button only calls the `closeBtmSheet` callback. Dismissing the sheet is left to the
 * caller.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * `currentBg` must be a valid index into both `listOfSecondaryColors` and `listOfPrimaryColors`;
 * otherwise indexing them throws.
 */
@Composable
fun StoicExerciseInfoBtmSheet(closeBtmSheet: () -> Unit, currentBg: Int) {
    // The Box takes the height of its tallest child, so the text column's extra bottom padding is
    // what keeps the sheet tall enough. The gradient runs top to bottom: with `currentBg` = 2,
    // `listOfSecondaryColors[2]` is at the top and `listOfPrimaryColors[2]` at the bottom.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBg],
                        listOfPrimaryColors[currentBg]
                    )
                )
            )
    ) {
        // The 90dp bottom padding adds to this column's measured height. The button column is 48dp
        // plus 16dp of bottom padding, so the text ends above it rather than under it.
        Column(
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 90.dp)
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = "Info: Stoic Exercises",
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.bodySmall
            )
            // Separates the faded title from the body text below.
            Spacer(modifier = Modifier.height(24.dp))
            // Blank lines in the string split the credit note from the contact line within a
            // single Text.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                text = "Credit for compiling these Stoic exercises and commentary goes to Professor Jonas Ferrell. We recommend you check more of his work and lectures :)\n\njonas@ferrell.example",
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
        }

        // Bottom-aligned inside the same Box, so this column overlays the area reserved by the
        // text column's bottom padding.
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // `onClick` forwards to `closeBtmSheet` and does nothing else.
            ExtendedFloatingActionButton(
                onClick = { closeBtmSheet() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .bounceClick()
                    .height(48.dp)
                    .advancedShadow(
                        color = black,
                        shadowBlurRadius = 4.dp,
                        offsetY = 2.dp
                    ),
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(
                    listOf(
                        dream_cream,
                        white
                    )
                )
            ) {
                Text(text = "Close")
            }
        }
    }
}
