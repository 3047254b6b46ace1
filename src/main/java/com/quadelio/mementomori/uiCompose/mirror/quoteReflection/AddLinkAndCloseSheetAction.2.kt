/*
 * Callback object that inserts a link into the rich reflection text and then closes the bottom
 * sheet through the view model.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.State

import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel
import com.quadelio.mementomori.uiCompose.muse.uiStates.QuotesReflectionUiStates

private class AddLinkAndCloseSheetAction(
        private val richReflectionText: RichTextState,
        private val quoteReflectionViewModel: QuoteReflectionViewModel,
        private val uiState: State<QuotesReflectionUiStates>
    ) : () -> Unit {
        override fun invoke() {
            // Title and URL are read from uiState when invoked, not when constructed, so the
            // latest entered values are inserted.
            richReflectionText.addLink(
                text = uiState.value.urlTitle,
                url = uiState.value.urlLink,
            )
            quoteReflectionViewModel.toggleBtmSheet(false)
        }
    }
