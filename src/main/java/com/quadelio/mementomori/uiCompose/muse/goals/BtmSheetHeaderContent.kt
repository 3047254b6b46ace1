/*
 * Draws the bottom sheet's header strip in a color picked from listOfSecondaryColors by the
 * background index read from uiState on each composition.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip

internal class BtmSheetHeaderContent(
    private val uiState: State<EditGoalUiState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BottomSheetHeaderStrip(
            stripColor = listOfSecondaryColors[uiState.value.currentBg ?: 1]
        )
    }
}
