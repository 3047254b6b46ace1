/*
 * Applies two externally held scale states to a graphics layer, one state per axis.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class CardScaleGraphicsLayer(
    private val cardScaleX: State<Float>,
    private val cardScaleY: State<Float>
) : (GraphicsLayerScope) -> Unit {
    /**
     * The states are read inside the layer block, so a scale change updates the layer without
     * recomposing the caller.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.scaleY = cardScaleY.value
        graphicsLayer.scaleX = cardScaleX.value
    }
}
