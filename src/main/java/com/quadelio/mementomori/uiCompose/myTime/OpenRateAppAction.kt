/*
 * Launches the given rate-app intent as an activity from the supplied context.
 */
package com.quadelio.mementomori.uiCompose.myTime

import android.content.Context
import android.content.Intent

class OpenRateAppAction(private val context: Context, private val rateApp: Intent) : () -> Unit {
    override fun invoke() {
        context.startActivity(rateApp)
    }
}
