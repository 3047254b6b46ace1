/*
 * Renders a bottom-sheet panel with a professor's commentary on the current stoic exercise, drawn
 * over a vertical gradient chosen by a background index. The commentary comes from the view
 * model's UI state flow, so the panel recomposes whenever that state changes. The close button
 * calls back into the same view model, and the composable keeps no state of its own.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseDetailsViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * currentBg must be a valid index into both listOfSecondaryColors and listOfPrimaryColors, since
 * both are read without a bounds check and an out-of-range value fails while the gradient is
 * built.
 */
@Composable
fun StoicExerciseMoreBtmSheet(
    stoicExerciseViewModel: StoicExerciseDetailsViewModel,
    currentBg: Int
) {

    // Collecting the flow as state makes a new current exercise in the view model redraw the
    // commentary below.
    val uiState by stoicExerciseViewModel.uiState.collectAsState()

    // The gradient runs from top to bottom, from the secondary colour to the primary colour at the
    // same index; for example, currentBg 2 pairs the third entry of each list.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[currentBg],
                        listOfPrimaryColors[currentBg]
                    )
                )
            )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 32.dp)
        ) {

            // The title is centred across the full width and the close button is pinned to the end
            // of the same Box, so they overlap instead of sharing a row.
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)) {
                Text(
                    text = stringResource(id = R.string.prof_pigliuccis_perspective),
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.titleMedium,
                    modifier = Modifier.align(Alignment.Center)
                )
                // Closing passes false and 1 to the view model's toggle; nothing is dismissed
                // locally.
                IconButton(
                    onClick = { stoicExerciseViewModel.toggleBtmSheetState(false, 1) },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(24.dp),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.close_cross_icon),
                            contentDescription = "Close icon"
                        )
                    },
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // With no exercise loaded, only the header and spacer are drawn.
            uiState.currentStoicExercise?.let {
                Text(
                    text = it.commentByProf,
                    style = MMTypography.bodyMedium,
                    color = dream_cream,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
        }

    }

}
