/*
 * A no-argument callback that hides the bottom sheet by passing false to the view model's toggle.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel

class CloseBtmSheet(
  private val bookReflectionViewModel: BookReflectionNewViewModel
) : () -> Unit {
  override fun invoke() {
    bookReflectionViewModel.toggleBtmSheet(false)
  }
}
