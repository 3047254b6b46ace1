/*
 * Builds a constraint block that pins a composable to its ConstraintLayout parent's top and spans
 * it from a vertical guideline to the parent end; as a function of ConstrainScope, an instance can
 * go straight to constrainAs.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Places the item between the start guideline and the parent end, at the parent top
 */
internal class ListOfNavsGuidelineConstraint(
    private val startGuideline: ConstraintLayoutBaseScope.VerticalAnchor, private val marginCenter: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = startGuideline, margin = marginCenter.dp
        )
        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end
        )
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top
        )
        // Without fillToConstraints the width would wrap content, and the item would sit centered
        // between its two links instead of filling them.
        constrainAs.width = Dimension.fillToConstraints
    }
}
