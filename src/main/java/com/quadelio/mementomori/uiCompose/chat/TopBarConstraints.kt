/*
 * Pins a composable to the top edge of its ConstraintLayout parent and links its start and end to
 * the parent's sides.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.constraintlayout.compose.ConstrainScope

private object TopBarConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

}
