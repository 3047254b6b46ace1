package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * One shared instance, passed to drawBehind by each pager item.
 */
internal object PersonalizeRoutineBehindDrawing : (DrawScope) -> Unit {
    // Draws nothing behind the pager item.
    override fun invoke(drawScope: DrawScope) {
    }
}
