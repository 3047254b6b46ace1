/*
 * Invoking it launches the activity described by the stored intent, using the held context.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import android.content.Context
import android.content.Intent

class ExploreScreenCard3Action(
    val context: Context, val card3Intent: Intent
) : () -> Unit {
    override operator fun invoke() {
        context.startActivity(card3Intent)
    }
}
