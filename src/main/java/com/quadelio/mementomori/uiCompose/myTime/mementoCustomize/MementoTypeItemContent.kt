/*
 * Renders one entry of a lazy list of memento types: a full-width, 48dp, transparent card holding
 * the row for the given index, then a thin divider. The class keeps the view model, navigation
 * controller and both state holders only to pass them on to MementoTypeRowContent, which builds
 * the row itself.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.entities.MementoEntity
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoViewModel
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.transparent

internal class MementoTypeItemContent(
    private val mementoViewModel: MementoViewModel,
    private val navController: NavHostController,
    private val uiStateDelegate: State<MementoCustomiseUiState>,
    private val mementoTypesDelegate: State<List<MementoEntity>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 8.dp),
            colors = CardDefaults.cardColors(
                containerColor = transparent
            )
        ) {
            // A new row object is built on each composition from the current index; within the
            // with block, invoke() runs that row's composable.
            with(MementoTypeRowContent(mementoViewModel, index, navController, uiStateDelegate, mementoTypesDelegate)) {
                invoke()
            }
        }
        // Reading the list state here makes the divider recompose when the list changes; with
        // three types, indices 0 and 1 get a divider and index 2 does not.
        if (index != mementoTypesDelegate.value.lastIndex) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 32.dp),
                thickness = 1.dp,
                color = dream_cream_10
            )
        }
    }
}
