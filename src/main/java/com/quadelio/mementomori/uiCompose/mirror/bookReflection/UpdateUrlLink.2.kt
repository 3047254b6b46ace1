/*
 * Adapts the view model's URL link update into a (String) -> Unit callback, passing each value
 * through unchanged.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel

class UpdateUrlLink(
  private val bookReflectionViewModel: BookReflectionNewViewModel
) : (String) -> Unit {
  override fun invoke(link: String) {
    bookReflectionViewModel.updateUrlLink(link)
  }
}
