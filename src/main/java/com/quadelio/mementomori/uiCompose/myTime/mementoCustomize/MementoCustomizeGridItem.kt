/*
 * Draws one card of the customize grid for the item at a given position in a fixed list of
 * MementoCustomizeListPojo, reading that item afresh on every use of the index. The card's border
 * color follows mementoTitleShowFlag. A tap builds a MementoToggleAction from the same item and
 * view model. The inner content is handed to MementoCardContent.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.data.entities.MementoCustomizeListPojo
import com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels.MementoViewModel
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * One card of the memento customize grid; selected mementos get a highlighted border.
 */
class MementoCustomizeGridItem(
    private val items: List<MementoCustomizeListPojo>,
    private val mementoViewModel: MementoViewModel
) {
    /**
     * The index must lie inside items, because every read goes through items[index] and a position
     * past the end throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // A flag of 1 gives a dream_cream_60 border, and any other value, such as 0, gives a
        // transparent one. The stroke stays 1.dp in both cases, so only the color changes and the
        // card keeps its size.
        val borderColor =
            if (items[index].mementoTitleShowFlag == 1) {
                dream_cream_60
            } else {
                transparent
            }

        val isSelected = items[index].mementoTitleShowFlag == 1

        // The test tag carries the item's title, so tests can find a card by name. Two items with
        // the same title would share one tag.
        Card(
            modifier = Modifier
                .fillMaxSize()
                .bounceClick()
                .testTag("memento_card ${items[index].mementoTitle}")
                .noRippleClickable(
                    onClick = MementoToggleAction(
                        pojo = items[index],
                        viewModel = mementoViewModel
                    )
                ),
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, borderColor)
        ) {
            MementoCardContent(
                pojo = items[index]
            )
        }
    } // end "operator fun invoke"
} // end "class MementoCustomizeGridItem"
