/*
 * Requests the POST_NOTIFICATIONS runtime permission through the stored launcher, whose registered
 * callback receives the Boolean grant result.
 */
package com.quadelio.mementomori.uiCompose.more

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

private class PostNotificationPermissionAction(
  private val postNotificationPermission: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
  override fun invoke() {
    postNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
  }
}
