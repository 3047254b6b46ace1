/*
 * Applies one shared scale State to both the X and Y scale of a graphics layer, so the layer
 * resizes evenly whenever that State changes.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GoInfiniteScaleBlock(private val scale: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.scaleX = scale.value
        graphicsLayerScope.scaleY = scale.value
    }
}
