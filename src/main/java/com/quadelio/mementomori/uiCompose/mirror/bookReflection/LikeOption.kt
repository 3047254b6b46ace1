/*
 * Wraps a like callback as a callable object and forwards each call.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

class LikeOption(
  private val like: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    like()
  }
}
