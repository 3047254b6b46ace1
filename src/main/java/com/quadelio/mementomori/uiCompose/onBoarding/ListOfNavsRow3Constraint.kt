/*
 * Builds the constraint block for a composable running from the parent start to marginCenter dp
 * before a vertical guideline, placed marginRowTop dp under row3's bottom; an instance serves as a
 * constrainAs lambda.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Places the item between the parent start and the start guideline, below row3
 */
internal class ListOfNavsRow3Constraint(
    private val startGuideline: ConstraintLayoutBaseScope.VerticalAnchor, private val marginCenter: Float,
    private val row3: ConstrainedLayoutReference, private val marginRowTop: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
        )
        constrainAs.end.linkTo(
            anchor = startGuideline,
            margin = marginCenter.dp
        )
        constrainAs.top.linkTo(
            anchor = row3.bottom, margin = marginRowTop.dp
        )
        // fillToConstraints makes the width the span between parent start and guideline minus the
        // margin, so a 150 dp span with marginCenter 8f yields 142 dp.
        constrainAs.width = Dimension.fillToConstraints
    }
}
