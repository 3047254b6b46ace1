/*
 * Receives an activity result and discards it, so launching has no follow-up.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.activity.result.ActivityResult

private object ActivityResultIgnoringHandler : (ActivityResult) -> Unit {
  override fun invoke(result: ActivityResult) {
    // do nothing
  }
}
