/*
 * A callback that closes the review bottom sheet, then navigates to the edit screen using the id
 * of the current entity in the UI state.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionReflectionUiStates
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionReviewViewModel

class OpenEditFromReview(
  private val bookReflectionReviewViewModel: BookReflectionReviewViewModel,
  private val uiState: State<BookReflectionReflectionUiStates>,
  private val navToEdit: (Int) -> Unit,
) : () -> Unit {
  override fun invoke() {
    bookReflectionReviewViewModel.toggleBtmSheet(false)
    // With no current entity, the sheet still closes but no navigation happens.
    uiState.value.currentEntity?.let {
      navToEdit(it.id)
    }
  }
}
