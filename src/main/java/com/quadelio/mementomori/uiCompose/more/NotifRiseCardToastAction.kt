/*
 * Shows a short toast asking the user to turn on notification permissions; it changes no state and
 * needs only a context.
 */
package com.quadelio.mementomori.uiCompose.more

import android.content.Context
import com.quadelio.mementomori.kosmikwizard.MessageWizard

/**
 * Reminds the user to grant notification permissions.
 */
internal class NotifRiseCardToastAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        MessageWizard.showToastShort(context, "Turn on the notification permissions")
    }
}
