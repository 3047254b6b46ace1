/*
 * A callback that hides the alert dialog by passing false to the new-reflection view model's
 * toggle.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel

class DismissAlertDialog(
  private val bookReflectionViewModel: BookReflectionNewViewModel
) : () -> Unit {
  override fun invoke() {
    bookReflectionViewModel.toggleAlertDialog(false)
  }
}
