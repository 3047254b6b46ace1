/*
 * Applies two scale values to a graphics layer. Both State objects are read inside the layer
 * block, so changed values are taken up whenever that block runs again.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class CardScaleGraphicsLayer(
    private val cardScaleY: State<Float>,
    private val cardScaleX: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Reading through the helpers at this point, rather than before building the object, keeps
        // each read inside the layer block.
        graphicsLayer.scaleY = cardScaleYOf(cardScaleY)
        graphicsLayer.scaleX = cardScaleXOf(cardScaleX)
    }
}

internal fun cardScaleYOf(cardScaleY: State<Float>): Float = cardScaleY.value
internal fun cardScaleXOf(cardScaleX: State<Float>): Float = cardScaleX.value
