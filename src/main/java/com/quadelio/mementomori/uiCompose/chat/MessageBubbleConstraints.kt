/*
 * Constraint block for a message bubble inside a ConstraintLayout. It places the bubble between a
 * header reference and a footer reference and links it to both parent edges, spanning the parent's
 * width.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MessageBubbleConstraints(
    private val header: ConstrainedLayoutReference,
    private val footer: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {

        override fun invoke(constrainAs: ConstrainScope) {

            with(constrainAs) {
                // Leaves a 24dp gap below the header and a 12dp gap above the footer.
                top.linkTo(
                    anchor = header.bottom,
                    margin = 24.dp
                )
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(
                    anchor = footer.top,
                    margin = 12.dp
                )
            }
        }
    }
