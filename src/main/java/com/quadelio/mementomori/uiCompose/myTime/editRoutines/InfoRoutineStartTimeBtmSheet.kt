/*
 * Shows a static info panel explaining a routine's Start Time, on a backdrop chosen by a
 * colour-theme index. The index picks one colour from each of two shared colour lists, and these
 * form a vertical gradient behind the text. The only interaction is the "Got it" button, which
 * passes false to the view model's toggleBtmSheet. This composable keeps no state of its own, so
 * what follows the tap is up to EditRoutineViewModel.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.EditRoutineViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * currentBgImage must be a valid index into both listOfSecondaryColors and listOfPrimaryColors, or
 * the list lookup throws when the sheet is composed.
 */
@Composable
fun InfoRoutineStartTimeBtmSheet(
    editRoutineViewModel: EditRoutineViewModel,
    currentBgImage: Int
) {
    // The gradient runs from the secondary colour at the top to the primary colour at the bottom,
    // and zIndex 5f draws this box above any sibling with a lower zIndex.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage]
                    )
                )
            )
            .zIndex(5f), contentAlignment = Alignment.TopStart
    ) {
        // Children default to start alignment, so the title and the button opt into centring
        // individually while the body text stays left-aligned with 16dp padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = "Info: Start Time",
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = "This is the time at which you would like to perform the various habits in your Routine.",
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = "Your Routine card in My Time section will expand based on its Start Time.",
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(24.dp))
            // A gradient of two identical stops gives a flat white fill, because this button takes
            // a Brush rather than a Color.
            val fabGradient = Brush.verticalGradient(listOf(white, white))
            // Kotlin allows a positional argument after named ones only when those named ones sit
            // in their own positions, so fabGradient fills the parameter right after shape.
            com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton(
                onClick = {
                    editRoutineViewModel.toggleBtmSheet(false)
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp),
                shape = RoundedCornerShape(8.dp),
                fabGradient
            ) {
                Text(
                    text = "Got it",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color.Black,
                    style = MMTypography.bodyMedium
                )
            }
            // Bottom spacing keeps the button off the sheet's lower edge.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
