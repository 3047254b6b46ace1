/*
 * Shows an information sheet for a breathing exercise of a 6-second inhale and a 2-second exhale,
 * built as one vertical stack of localized texts over a background gradient. The gradient's colors
 * are picked by currentBg. The stack ends with a centered button whose click calls onClick. The
 * composable holds no state of its own.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.shadow

@Composable
fun RiseBreathingExerciseInfoBtmSheet(
    currentBg: Int,
    onClick: () -> Unit
) {
    // The gradient runs from the secondary color at the top to the primary color at the bottom.
    // currentBg must be a valid index in both color lists, or the list access throws
    // IndexOutOfBoundsException.
    val gradient = Brush.verticalGradient(
        listOf(
            listOfSecondaryColors[currentBg],
            listOfPrimaryColors[currentBg]
        )
    )
    // The background comes before padding, so the gradient fills the full width while the text is
    // inset by 16dp. zIndex 5f draws this column above any siblings in the same parent that have a
    // lower z-index.
    Column(
        Modifier
            .fillMaxWidth()
            .background(gradient)
            .padding(horizontal = 16.dp)
            .zIndex(5f)
    ) {
        // The "6-2" prefix is a literal and is not translated. It matches the 6s and 2s durations
        // in the step list below.
        Text(
            text = "6-2 " + stringResource(R.string.breathing),
            modifier = Modifier.fillMaxWidth(),
            color = dream_cream.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = MMTypography.bodySmall
        )
        // The colon is added in code rather than in the string resource, as in the Steps title
        // further down.
        Text(
            text = stringResource(R.string.breathing) + ":",
            modifier = Modifier.padding(top = 32.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.titleSmall
        )
        Text(
            text = stringResource(R.string.this_breathing_exercise),
            modifier = Modifier.padding(top = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )
        Text(
            text = stringResource(R.string.note_that_you_should_not_hold_breath),
            modifier = Modifier.padding(top = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )

        Text(
            text = stringResource(R.string.steps) + ":",
            modifier = Modifier.padding(top = 24.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.titleSmall
        )
        // All three steps are joined into one Text with "\n" separators. The numbering and the "
        // 6s" and " 2s" suffixes are fixed in code, so translations control only the phrases,
        // giving for example "1." + inhale_for + " 6s".
        Text(
            text = "1." + stringResource(R.string.inhale_for) + " 6s\n" +
                    "2." + stringResource(R.string.exhale_for) + " 2s\n" +
                    "3." + stringResource(R.string.repeat),
            modifier = Modifier.padding(top = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )

        Text(
            text = stringResource(R.string.inhale_deeply_through_nose),
            modifier = Modifier.padding(top = 32.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )
        // The bottom padding of 24dp plus the 32dp spacer below leaves 56dp between this text and
        // the button.
        Text(
            text = stringResource(R.string.exhale_through_mouth),
            modifier = Modifier.padding(top = 32.dp, bottom = 24.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )

        // The inner Column gives the button a ColumnScope, which makes
        // align(Alignment.CenterHorizontally) available.
        Column(
            Modifier.fillMaxWidth()
        ){
            Spacer(Modifier.height(32.dp))
            val brush = Brush.verticalGradient(
                listOf(white, dream_cream)
            )
            // onClick is passed through unchanged. The label comes from gotItLabel, and the shadow
            // uses the same faded cream color as the text, with a 32dp blur.
            ExtendedFloatingActionButton(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick()
                    .shadow(
                        color = dream_cream.copy(alpha = 0.6f),
                        blurRadius = 32.dp
                    ),
                shape = RoundedCornerShape(8.dp),
                background = brush,
                content = `ComposableSingletons$RiseBreathingExerciseInfoBtmSheetKt`.gotItLabel
            )
            // This spacer keeps 32dp below the button, matching the spacer above it.
            Spacer(Modifier.height(32.dp))
        }
    }
}
