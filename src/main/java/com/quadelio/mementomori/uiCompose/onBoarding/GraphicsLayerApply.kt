/*
 * Copies the current alpha, X scale and Y scale from three Animatables into a GraphicsLayerScope
 * each time it is invoked, so the values are read at call time rather than captured once.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerApply(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val scaleAnimX: Animatable<Float, AnimationVector1D>,
    private val scaleAnimY: Animatable<Float, AnimationVector1D>,
) : (GraphicsLayerScope) -> Unit{
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.apply {
            // Qualified because inside apply a bare alpha resolves to the scope's own alpha
            // property, not this field.
            this@GraphicsLayerApply.alpha.value.let {
                this.alpha = it
            }
            this@GraphicsLayerApply.scaleAnimX.value.let {
                scaleX = it
            }
            this@GraphicsLayerApply.scaleAnimY.value.let {
                scaleY = it
            }

        }
    }
}
