/*
 * Draws the sheet's top strip in the secondary colour chosen by the current background index.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalUiState
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip

/**
 * Header with a color strip, using the current selected background color index.
 */
class BottomSheetHeader(private val uiState: State<NewGoalUiState>) {
    @Composable
    operator fun invoke() {
        // Reading uiState.value during composition makes the header recompose when the state
        // changes.
        val selectedColor = uiState.value.currentBg

        // A null index falls back to 1, so null picks listOfSecondaryColors[1].
        BottomSheetHeaderStrip(
            stripColor = listOfSecondaryColors[selectedColor ?: 1]
        )
    }
}
