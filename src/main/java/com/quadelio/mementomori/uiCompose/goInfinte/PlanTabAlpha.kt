/*
 * Sets a graphics layer's alpha from the shared plan index, so it can be passed as a graphicsLayer
 * block.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

class PlanTabAlpha(
    private val selectedPlan: MutableState<Int>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Plan 0 draws fully opaque, and any other index, such as 1 or 2, dims to 0.6.
        graphicsLayer.alpha = if (selectedPlan.value == 0) 1f else 0.6f
    }
}
