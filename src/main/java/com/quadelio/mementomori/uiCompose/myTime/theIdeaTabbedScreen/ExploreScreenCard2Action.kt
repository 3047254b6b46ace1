/*
 * Callable with no arguments that starts the stored intent's activity through the held context.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import android.content.Context
import android.content.Intent

class ExploreScreenCard2Action(
    val context: Context, val card2Intent: Intent
) : () -> Unit {
    override operator fun invoke() {
        context.startActivity(card2Intent)
    }
}
