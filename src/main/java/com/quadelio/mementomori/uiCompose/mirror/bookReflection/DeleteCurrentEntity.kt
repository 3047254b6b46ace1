/*
 * A callback that closes the review bottom sheet, deletes the reflection currently held in the UI
 * state, and then navigates back.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionReflectionUiStates
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionReviewViewModel

class DeleteCurrentEntity(
  private val bookReflectionReviewViewModel: BookReflectionReviewViewModel,
  private val navBack:  () -> Unit,
  private val uiState: State<BookReflectionReflectionUiStates>
) : () -> Unit {
  override fun invoke() {
    bookReflectionReviewViewModel.toggleBtmSheet(false)
    // With no current entity, nothing is deleted, but the sheet still closes and navigation back
    // still happens.
    uiState.value.currentEntity?.let {
      bookReflectionReviewViewModel.deleteBookReflection(it)
    }
    navBack()
  }
}
