package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measures the ConstraintLayout children with [measurer] and places them through
 * [ConstraintLayoutPlacement].
 */
class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {
    /**
     * Measures all children against the incoming constraints at the given optimization level and
     * uses the solved size as this layout's size.
     */
    override fun MeasureScope.measure(
        measureables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read so the layout is measured again when the content changes
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measureables,
            optimizationLevel
        )
        // This line allows us to remeasure on demand during performLayout
        remeasureRequesterState.value
        // Placement is left to ConstraintLayoutPlacement, which reuses the same measurer and
        // measurables.
        return layout(
            size.width,
            size.height,
            placementBlock = ConstraintLayoutPlacement(measurer, measureables)
        )
    }
}
