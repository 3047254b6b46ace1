/*
 * Adds a link to the rich note text using the URL title and link currently held in the edit UI
 * state, then closes the bottom sheet through the view model, all as one no-argument callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.State
import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionEditViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.QuotesReflectionEditUiStates

internal class AddLinkAndCloseSheetAction(
    private val richNoteState: RichTextState,
    private val viewModel: QuoteReflectionEditViewModel,
    private val uiState: State<QuotesReflectionEditUiStates>
) : Function0<Unit> {
    override fun invoke() {
        richNoteState.addLink(
            uiState.value.urlTitle,
            uiState.value.urlLink
        )
        // Runs only after addLink returns, so if adding the link throws, the sheet stays open.
        viewModel.toggleBtmSheet(false)
    }
}
