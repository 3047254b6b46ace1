/*
 * Shows a short toast asking the user to turn on notification permissions.
 */
package com.quadelio.mementomori.uiCompose.more

import android.content.Context
import com.quadelio.mementomori.kosmikwizard.MessageWizard

private class PermissionDeniedToastAction(private val context: Context) : () -> Unit {
  override fun invoke() {
    MessageWizard.showToastShort(context, "Turn on the notification permissions")
  }
}
