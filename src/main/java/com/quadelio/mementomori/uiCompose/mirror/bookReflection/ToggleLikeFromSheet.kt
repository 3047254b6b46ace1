/*
 * A callback that hides the review bottom sheet first and then flips the like flag through the
 * review view model.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionReviewViewModel

class ToggleLikeFromSheet(
  private val bookReflectionReviewViewModel: BookReflectionReviewViewModel,
) : () -> Unit {
  override fun invoke() {
    bookReflectionReviewViewModel.toggleBtmSheet(false)
    bookReflectionReviewViewModel.toggleLikeFlag()
  }
}
