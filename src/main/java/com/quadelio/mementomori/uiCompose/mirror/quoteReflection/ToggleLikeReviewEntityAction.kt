/*
 * Callback that flips the current review entity's like flag and saves the copy through the view
 * model, closing the bottom sheet first.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionReviewViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.QuoteReflectionReviewUiState

internal class ToggleLikeReviewEntityAction(
        private val uiState: State<QuoteReflectionReviewUiState>,
        private val quoteReflectionReviewViewModel: QuoteReflectionReviewViewModel,
    ) : () -> Unit {
        override fun invoke() {
            // With no current entity nothing happens and the sheet stays open.
            if (uiState.value.currentEntity != null) {
                quoteReflectionReviewViewModel.toggleBtmSheet(false)
                uiState.value.currentEntity?.let {
                    quoteReflectionReviewViewModel.editReviewQuoteReflection(
                        it.copy(
                            likeFlag = if (it.likeFlag == 1) 0 else 1,
                        ),
                    )
                }
            }
        }
    }
