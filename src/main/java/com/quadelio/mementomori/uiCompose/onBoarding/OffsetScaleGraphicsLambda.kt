/*
 * Graphics-layer function object that applies one Animatable's current value to both scale axes,
 * keeping scaling uniform.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class OffsetScaleGraphicsLambda (
    private val scaleAnim: Animatable<Float, AnimationVector1D>
): (GraphicsLayerScope) -> Unit{
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.apply {
            // Reading value on each invoke picks up the latest animation frame.
            scaleX = scaleAnim.value
            scaleY = scaleAnim.value
        }
    }
}
