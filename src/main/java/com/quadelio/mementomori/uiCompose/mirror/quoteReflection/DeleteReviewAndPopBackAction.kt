/*
 * Callback that deletes the review screen's current entity, hides the alert dialog, and navigates
 * back one screen, in that order.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionReviewViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.QuoteReflectionReviewUiState

internal class DeleteReviewAndPopBackAction(
        private val quoteReflectionReviewViewModel: QuoteReflectionReviewViewModel,
        private val navController: NavHostController,
        private val uiState: State<QuoteReflectionReviewUiState>,
    ) : () -> Unit {
        override fun invoke() {
            // With no current entity nothing is deleted, but the dialog still closes and the back
            // stack is still popped.
            uiState.value.currentEntity?.let {
                quoteReflectionReviewViewModel.deleteQuoteReflection(it)
            }
            quoteReflectionReviewViewModel.toggleAlertDialog(false)
            navController.popBackStack()
        }
    }
