/*
 * Shows one row of the memento type list: the type name on the left and, for free users, a lock
 * icon on the right for any type other than "All". The whole row is clickable and passes the same
 * view model, index, controller and State objects to MementoTypeClickAction. The lock therefore
 * appears on exactly the rows whose tap leads to the "GoInfinite" route.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.entities.MementoEntity
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

internal class MementoTypeRowContent(
    private val mementoViewModel: MementoViewModel,
    private val index: Int,
    private val navController: NavHostController,
    private val uiState: State<MementoCustomiseUiState>,
    private val mementoTypes: State<List<MementoEntity>>
) {
    /**
     * The ColumnScope receiver limits callers to the content of a Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // A new click handler is built on each recomposition. It holds the State objects rather
        // than their values, so a tap still sees the latest state.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    onClick = MementoTypeClickAction(
                        mementoViewModel = mementoViewModel,
                        index = index,
                        navController = navController,
                        uiState = uiState,
                        mementoTypes = mementoTypes
                    )
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = mementoTypes.value[index].mementoType,
                color = white,
                style = MMTypography.bodyLarge,
                textAlign = TextAlign.Center
            )

            // For a free user, "All" gives false and so no lock, while any other type gives true.
            // An infinite user never sees a lock. If isUserInfinite changes, the icon animates out
            // or in.
            AnimatedVisibility(
                visible = !uiState.value.isUserInfinite
                        &&
                        mementoTypes.value[index].mementoType != "All"
            ) {
                // Inside apply, the icon instance is the dispatch receiver. The
                // AnimatedVisibilityScope of this lambda supplies the extension receiver that
                // invoke needs.
                MementoLockIconContent(index = index).apply { invoke() }
            } //AnimatedVisibility for the lock icon
        }
    }
}
