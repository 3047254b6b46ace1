/*
 * Turns two float Animatables into an IntOffset each time it is invoked, as a (Density) ->
 * IntOffset function object.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class OffsetPositionLambda(
    private val offSetAnimX: Animatable<Float, AnimationVector1D>,
    private val offSetAnimY: Animatable<Float, AnimationVector1D>
) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        // Density is not used here; values are truncated toward zero, so 12.9 becomes 12 and -3.7
        // becomes -3.
        return IntOffset(
            x = offSetAnimX.value.toInt(),
            y = offSetAnimY.value.toInt()
        )
    }
}
