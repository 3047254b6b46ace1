/*
 * Acts as a no-argument function; each call starts the stored intent through the context.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import android.content.Context
import android.content.Intent

class ExploreScreenCard4Action(
    val context: Context, val card4Intent: Intent
) : () -> Unit {
    override operator fun invoke() {
        context.startActivity(card4Intent)
    }
}
