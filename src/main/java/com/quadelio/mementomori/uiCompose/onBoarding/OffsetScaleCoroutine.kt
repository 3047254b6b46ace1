/*
 * Tweens a scale Animatable to its target over the given duration and easing, suspending until
 * done.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween

internal suspend fun offsetScaleCoroutine(
    scaleAnim: Animatable<Float, AnimationVector1D>,
    targetValX: Float,
    durationInMillis: Int,
    easing: Easing
){
    // When launched beside the offset coroutines with the same duration and easing, all three end
    // together.
    scaleAnim.animateTo(
        targetValue = targetValX,
        animationSpec = tween(
            durationMillis = durationInMillis,
            easing = easing
        )
    )
}
