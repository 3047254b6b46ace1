/*
 * Wraps a delete callback as a callable object and forwards each call.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

class DeleteOption(
  private val delete: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    delete()
  }
}
