/*
 * Draws a 200dp circular ring whose filled share follows the progress value in the view model's
 * death clock UI state, redrawing whenever that state changes.
 */
package com.quadelio.mementomori.uiCompose.myTime.deathClocks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white_trans_30

@Composable
fun CirProDeathClock(
    modifier: Modifier = Modifier,
    myTimeViewModel: MyTimeViewModel1
) {
    // collectAsState subscribes to the state flow, so each new emission recomposes this function
    // and the ring's fill updates.
    val progressBar =
        myTimeViewModel.deathClockUiState.collectAsState().value.progressBar
    // The Box's TopStart alignment is overridden for the ring by its own align(Center), which
    // centres it across the full width.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            progress = { progressBar / 100f },
            modifier = Modifier
                .size(200.dp)
                .align(Alignment.Center),
            color = dream_cream,
            strokeWidth = 8.dp,
            trackColor = white_trans_30,
            strokeCap = StrokeCap.Round
        )
    }
}
