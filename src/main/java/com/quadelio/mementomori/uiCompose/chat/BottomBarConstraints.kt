/*
 * Pins a composable to the bottom edge of its ConstraintLayout parent and links its start and end
 * to the parent's sides.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.constraintlayout.compose.ConstrainScope

private object BottomBarConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

}
