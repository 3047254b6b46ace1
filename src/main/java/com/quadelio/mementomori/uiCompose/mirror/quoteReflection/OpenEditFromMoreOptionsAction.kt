/*
 * Callback for the review screen's more-options sheet: it hides the bottom sheet and opens the
 * edit route for the current entity.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionReviewViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.QuoteReflectionReviewUiState

internal class OpenEditFromMoreOptionsAction(
        private val quoteReflectionReviewViewModel: QuoteReflectionReviewViewModel,
        private val uiState: State<QuoteReflectionReviewUiState>,
        private val navController: NavHostController,
    ) : () -> Unit {
        override fun invoke() {
            quoteReflectionReviewViewModel.toggleBtmSheet(false)
            // The sheet is closed even when there is no current entity, and in that case
            // navigation does not happen.
            uiState.value.currentEntity?.let {
                navController.navigate("QuoteReflectionEdit/${it.id}")
            }
        }
    }
