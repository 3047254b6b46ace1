/*
 * Sets a graphics layer's vertical and horizontal scale from two observed float states.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class CardScaleLayer(
    private val cardScaleY: State<Float>,
    private val cardScaleX: State<Float>
) : (GraphicsLayerScope) -> Unit {
    /**
     * Reads each state's current value on every call, so the scales follow later state changes.
     */
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleY = cardScaleY.value
        layer.scaleX = cardScaleX.value
    }
}
