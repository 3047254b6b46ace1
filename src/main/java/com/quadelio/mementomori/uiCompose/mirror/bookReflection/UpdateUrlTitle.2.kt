/*
 * Adapts the view model's URL title update into a (String) -> Unit callback, passing each value
 * through unchanged.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel

class UpdateUrlTitle(
  private val bookReflectionViewModel: BookReflectionNewViewModel
) : (String) -> Unit {
  override fun invoke(title: String) {
    bookReflectionViewModel.updateUrlTitle(title)
  }
}
