/*
 * Handles an option chosen from the journal bottom sheet. It first closes the sheet through the
 * view model, then reads the current journal from the shared UI state.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListUiStates
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel

internal class JournalSheetAction(
    private val model: BookReflectionListViewModel,
    private val uiState: State<BookReflectionListUiStates>
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        model.toggleBtmSheet(false)
        // The current journal is read but not acted upon
        if (option == 1) {
            uiState.value.currentJournal
        } else {
            // The safe call gives null instead of throwing when there is no current journal.
            uiState.value.currentJournal?.likeFlag
        }
    }
}
