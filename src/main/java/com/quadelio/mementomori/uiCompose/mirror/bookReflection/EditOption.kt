/*
 * Wraps a navigate-to-edit callback as a callable object and forwards calls.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

class EditOption(
  private val navToEdit: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    navToEdit()
  }
}
