/*
 * Builds the constraint block for a composable bounded by the parent start and a vertical
 * guideline, stacked under the reference row1 with a top gap; as a function of ConstrainScope, an
 * instance can be handed straight to constrainAs.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Places the item between the parent start and the start guideline, below row1
 */
internal class ListOfNavsRow1Constraint(
    private val startGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val marginCenter: Float,
    private val row1: ConstrainedLayoutReference,
    private val marginRowTop: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
        )
        // The margin keeps marginCenter dp between this item's end and the guideline, so 8f leaves
        // an 8.dp gap.
        constrainAs.end.linkTo(
            anchor = startGuideline,
            margin = marginCenter.dp
        )
        // Linking to row1's bottom makes this item's vertical position follow row1's height.
        constrainAs.top.linkTo(
            anchor = row1.bottom,
            margin = marginRowTop.dp
        )
        constrainAs.width = Dimension.fillToConstraints
    }
}
