/*
 * Lays out the bottom-sheet content that asks the user for a gem before a chat: a heading, a note
 * on cost, the current balance and a button naming the selected philosopher. Both State parameters
 * are read during composition, so the balance card and the button label recompose when they
 * change. Pressing the button only invokes navigateTo; nothing here changes the gem count.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.stoicPhilosophers
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

@Composable
fun GemConsumingBottomSheet(
    selectedPhilosopher: State<Int>,
    currentGemCount: State<Int>,
    navigateTo: () -> Unit
) {
    // fillMaxWidth lets the white-to-peach gradient span the full width of the sheet, and each
    // child is centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        colorResource(R.color.white),
                        colorResource(R.color.peach_pastel)
                    )
                )
            ), horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = "Need 1 Time Gem",
            fontWeight = FontWeight.Bold,
            style = mementoMoriTypography.bodyMedium
        )

        Text(
            text = "to continue",
            style = mementoMoriTypography.bodyMedium
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = "A chat with Stoics costs you 1 Gem. In rare cases, if the chat exceeds 1000 words, more gems may be needed",
            modifier = Modifier.padding(8.dp),
            color = black_trans_70,
            textAlign = TextAlign.Center,
            style = mementoMoriTypography.labelSmall
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Passing the same State object through keeps GemCard's figure tied to the caller's
        // balance.
        GemCard(currentGemCount)

        // The click lambda only defers to navigateTo, so the caller decides where the tap leads.
        FloatingActionButton(
            onClick = { navigateTo() }, modifier = Modifier
                .bounceClick()
                .fillMaxWidth()
                .padding(16.dp), backgroundColor = white
        ) {
            // selectedPhilosopher.value must be a valid index into stoicPhilosophers; a value of 0
            // puts the name of its first entry in the label.
            Text(
                "Talk to ${stoicPhilosophers[selectedPhilosopher.value].name}",
                fontWeight = FontWeight.ExtraBold,
                style = MementoMoriCustomTypography.button
            )
        }
    }
}
