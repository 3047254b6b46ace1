/*
 * Adapts the view model's quoted-text update into a (String) -> Unit callback, forwarding each new
 * string unchanged.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel

class UpdateQuotedText(
  private val bookReflectionViewModel: BookReflectionNewViewModel
) : (String) -> Unit {
  override fun invoke(quotedText: String) {
    bookReflectionViewModel.updateQuotedText(quotedText)
  }
}
