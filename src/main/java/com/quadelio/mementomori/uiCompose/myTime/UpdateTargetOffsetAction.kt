/*
 * Reports a laid-out component's position in the root and its size to the view model, and tags
 * each update with the fixed value 2.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntOffset
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import kotlin.math.roundToInt

class UpdateTargetOffsetAction(private val myTimeViewModel: MyTimeViewModel1) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCo: LayoutCoordinates) {
        val offset =
            if (layoutCo.isAttached) {
                val positionInRoot = layoutCo.positionInRoot()
                // Pixel positions are rounded to the nearest integer, so 12.5 becomes 13 and 12.4
                // becomes 12.
                IntOffset(
                    x = positionInRoot.x.roundToInt(),
                    y = positionInRoot.y.roundToInt(),
                )
            } else {
                IntOffset(x = 0, y = 0)
            }
        myTimeViewModel.updateTargetOffsetOfComponents(offset, layoutCo.size, 2)
    }
}
