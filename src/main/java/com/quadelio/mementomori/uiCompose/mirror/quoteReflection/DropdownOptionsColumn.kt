/*
 * Fills a dropdown column with one menu item per entry of listOfOptionsHere. Each item's label and
 * click handler get the same index, so the text shown and the action taken stay matched. The
 * entity, view model and open flag are shared by every item.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.listOfOptionsHere
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel

internal class DropdownOptionsColumn(
    private val entity: QuoteReflectionEntity,
    private val viewModel: QuoteReflectionListViewModel,
    private val expandDropdown: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Behavior depends on list position, not on the resource id. Index 1 deletes, every other
        // index toggles the like flag, and only index 0 changes its label to unlike. Reordering
        // listOfOptionsHere therefore changes what each option does.
        listOfOptionsHere.forEachIndexed { index, option ->
            DropdownMenuItem(
                // a class of a composable function type gets no generic invoke bridge: call its invoke directly
                text = { DropdownOptionText(
                    index = index,
                    entity = entity,
                    option = option,
                )() },
                onClick = DropdownOptionClick(
                    index = index,
                    viewModel = viewModel,
                    entity = entity,
                    expandDropdown = expandDropdown,
                ),
            )
        }
    }
}
