/*
 * Runs the given click callback, then launches the stored intent through the result launcher, so
 * the callback always runs before the launch.
 */
package com.quadelio.mementomori.uiCompose.more

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

private class NotPermittedSettingsAction(
  private val onClick: () -> Unit,
  private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  private val intent: Intent,
) : () -> Unit {
  override fun invoke() {
    onClick()
    launcher.launch(intent)
  }
}
