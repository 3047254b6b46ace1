package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import android.content.Context
import android.content.Intent

/*
All here actions are what happens when card is clicked to navigate to that place pretty simple and easy to follow
 */

class ExploreScreenCard1Action(
    val context: Context, val card1Intent: Intent
) : () -> Unit {
    override operator fun invoke() {
        // Throws ActivityNotFoundException if nothing handles the intent; a non-Activity context
        // needs FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(card1Intent)
    }
}
