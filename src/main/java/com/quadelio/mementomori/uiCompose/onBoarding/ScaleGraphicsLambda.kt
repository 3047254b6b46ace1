/*
 * Graphics-layer function object that copies two Animatables' current values into scaleX and
 * scaleY, so each axis can scale independently.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ScaleGraphicsLambda(
    private val scaleAnimX: Animatable<Float, AnimationVector1D>,
    private val scaleAnimY: Animatable<Float, AnimationVector1D>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.apply {
            // Values are read at each invoke, so the latest frame applies.
            scaleX = scaleAnimX.value
            scaleY = scaleAnimY.value
        }
    }
}
