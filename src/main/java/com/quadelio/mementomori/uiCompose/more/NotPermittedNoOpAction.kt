/*
 * A zero-argument callback whose invocation has no effect at all.
 */
package com.quadelio.mementomori.uiCompose.more

private object NotPermittedNoOpAction : () -> Unit {
  override fun invoke() {
    // do nothing
  }
}
