/*
 * Runs as the placement block returned by ConstraintLayoutMeasurePolicy.measure, placing the
 * measurables through the measurer's performLayout.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutPlacement(
        private val measurer: Measurer,
        private val measureables: List<Measurable>,
    ) :
        (Placeable.PlacementScope) -> Unit {
        override fun invoke(placeableScope: Placeable.PlacementScope) {
            // Runs after measure has called performMeasure on this same measurer.
            measurer.performLayout(
                placeableScope,
                measureables
            )
        }
    }
