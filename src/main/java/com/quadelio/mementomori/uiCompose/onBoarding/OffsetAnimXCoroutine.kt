/*
 * Animates a float Animatable to a target along a tween of the given duration and easing,
 * suspending until it finishes.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween

internal suspend fun offsetAnimXCoroutine(
    offSetAnimX: Animatable<Float, AnimationVector1D>,
    finalOffsetX: Float,
    durationInMillis: Int,
    easing: Easing
) {
    // animateTo cancels any animation already running on this Animatable before starting.
    offSetAnimX.animateTo(
        targetValue = finalOffsetX,
        animationSpec = tween(
            durationMillis = durationInMillis,
            easing = easing
        )
    )
}
