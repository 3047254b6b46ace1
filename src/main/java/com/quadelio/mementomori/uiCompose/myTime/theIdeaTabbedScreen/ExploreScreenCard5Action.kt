/*
 * Callable with no arguments; every invocation passes the stored intent to the context's
 * startActivity.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import android.content.Context
import android.content.Intent

class ExploreScreenCard5Action(
    val context: Context, val card5Intent: Intent
) : () -> Unit {
    override operator fun invoke() {
        context.startActivity(card5Intent)
    }
}
