/*
 * Turns a click on one dropdown option into a view-model call for a single quote reflection, then
 * closes the menu.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel

internal class DropdownOptionClick(
    private val index: Int,
    private val viewModel: QuoteReflectionListViewModel,
    private val entity: QuoteReflectionEntity,
    private val expandDropdown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Option 1 deletes the entry; any other option toggles its like flag
        if (index == 1) {
            viewModel.deleteQuotesReflection(entity)
        } else if (entity.likeFlag == 0) {
            // The change is saved as a copy, and the entity held here keeps its old flag.
            viewModel.editQuotesReflection(entity.copy(likeFlag = 1))
        } else {
            viewModel.editQuotesReflection(entity.copy(likeFlag = 0))
        }
        // Runs after every branch, including delete, so the menu closes whichever option was
        // chosen.
        setExpandDropdown(expandDropdown, false)
    }
}
