/*
 * Sets a graphics layer's alpha from the shared plan index: 1 when the index is 0, otherwise 0.6.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

class PlanTabAlphaAlt(
    private val selectedPlan: MutableState<Int>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = if (selectedPlan.value == 0) 1f else 0.6f
    }
}
