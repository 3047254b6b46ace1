package com.quadelio.mementomori.uiCompose.more

/**
 * Invoking this callback has no effect and returns Unit.
 */
private object NotifRelaxNoOpAction : () -> Unit {
  override fun invoke() {
    // do nothing
  }
}
