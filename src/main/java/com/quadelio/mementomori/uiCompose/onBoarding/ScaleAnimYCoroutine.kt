/*
 * Suspends while one scale Animatable moves to its target: isEase true picks a tween of the given
 * duration and easing, false a spring.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

internal suspend fun scaleAnimYCoroutine(
    scaleAnimY: Animatable<Float, AnimationVector1D>,
    targetValY: Float,
    isEase: Boolean,
    durationInMillis: Int,
    easing: Easing
) {
    scaleAnimY.animateTo(
        targetValue = targetValY,
        animationSpec = if (isEase)
            tween(
                durationMillis = durationInMillis,
                easing = easing
            )
        else {
            // The spring ignores durationInMillis and easing; its length comes from the low
            // stiffness, and the low-bouncy damping permits a small overshoot past the target.
            spring(
                dampingRatio = Spring.DampingRatioLowBouncy,
                stiffness = Spring.StiffnessLow
            )
        }
    )
}
