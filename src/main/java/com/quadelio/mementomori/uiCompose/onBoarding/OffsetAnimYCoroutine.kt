/*
 * Drives a float Animatable to the given final value with a tween of fixed duration and easing,
 * returning once the motion ends.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween

internal suspend fun offsetAnimYCoroutine(
    offSetAnimY: Animatable<Float, AnimationVector1D>,
    finalOffsetY: Float,
    durationInMillis: Int,
    easing: Easing
) {
    // A new animateTo on the same Animatable cancels the one in progress, so the later call wins.
    offSetAnimY.animateTo(
        targetValue = finalOffsetY,
        animationSpec = tween(
            durationMillis = durationInMillis,
            easing = easing
        )
    )
}
