/*
 * Builds the constraint block for a composable spanning from a vertical guideline, offset by
 * marginCenter dp, to the parent end, placed marginRowTop dp below row2's bottom; an instance
 * serves as a constrainAs lambda.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Places the item between the start guideline and the parent end, below row2
 */
internal class ListOfNavsRow2Constraint(
    private val startGuideline: ConstraintLayoutBaseScope.VerticalAnchor, private val marginCenter: Float,
    private val row2: ConstrainedLayoutReference, private val marginRowTop: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = startGuideline, margin = marginCenter.dp
        )
        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end
        )
        // Anchoring to row2's bottom rather than the parent top chains this item under row2, so it
        // moves down when row2 grows.
        constrainAs.top.linkTo(
            anchor = row2.bottom, margin = marginRowTop.dp
        )
        constrainAs.width = Dimension.fillToConstraints
    }
}
