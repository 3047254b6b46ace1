package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalDetailsStateUI
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip

/** Renders the strip at the top of the bottom sheet in the secondary color of the current background. */
internal class GoalDetailsSheetHeader(
    private val uiState: State<GoalDetailsStateUI>
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // A null currentBg falls back to index 1. An index outside listOfSecondaryColors throws an
        // index-out-of-bounds exception.
        BottomSheetHeaderStrip(
            listOfSecondaryColors[uiState.value.currentBg ?: 1]
        )
    }
}
