/*
 * Graphics-layer block for a carousel card that sets the layer's scaleY and scaleX from
 * cardScaleYOf and cardScaleXOf, applied to the two given float states.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class PickQuoteCarouselScaleLambda(private val cardScaleY: State<Float>, private val cardScaleX: State<Float>) :
    Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.scaleY = cardScaleYOf(cardScaleY)
        graphicsLayer.scaleX = cardScaleXOf(cardScaleX)
    }
}
