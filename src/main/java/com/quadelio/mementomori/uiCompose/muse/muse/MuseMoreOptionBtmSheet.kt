/*
 * Collects the muse view model's uiState for the switch position and bgImage for the sheet's
 * gradient. The single switch sends its change back to the model. The switch shows whatever
 * uiState reports afterwards, not the value the user tapped.
 */
package com.quadelio.mementomori.uiCompose.muse.muse

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography

/**
 * The more-options sheet of the muse hub (sheet id 0): one switch that shows or hides the random
 * content the cards reveal when the top bar collapses.
 */
@Composable
fun MuseMoreOptionBtmSheet(
    model: MuseViewModel
) {
    val uiState = model.uiState.collectAsState().value
    // bg indexes both colour lists, so it must be a valid index into each of them, or the lookup
    // throws.
    val bg = model.bgImage.collectAsState().value
    Column(
        Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(listOfSecondaryColors[bg], listOfPrimaryColors[bg])))
            .padding(start = 12.dp, end = 12.dp, bottom = 24.dp)
    ) {
        // The title and row text are literal strings, not string resources, so they are not
        // translated.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp),
            text = "Muse: Options",
            color = dream_cream,
            style = mementoMoriTypography.labelSmall
        )
        // SpaceBetween puts the label at the start and the switch at the end.
        Row(
            Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "Show random content", color = dream_cream, style = mementoMoriTypography.bodyMedium)
            // The requested checked value is discarded and showRandomContent() is called with no
            // argument. The switch moves only when the view model changes isRandomContentVisible.
            Switch(checked = uiState.isRandomContentVisible, onCheckedChange = { model.showRandomContent() })
        }
    }
}
