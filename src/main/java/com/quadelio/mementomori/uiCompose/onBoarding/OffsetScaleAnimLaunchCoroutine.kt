/*
 * Waits for a delay, then starts three child coroutines in the receiver scope that animate X
 * offset, Y offset and scale together, sharing one duration and easing.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.offsetScaleAnimLaunchCoroutine(
    delayInMillis: Long,
    offSetAnimX: Animatable<Float, AnimationVector1D>,
    finalOffsetX: Float,
    durationInMillis: Int,
    easing: Easing,
    offSetAnimY: Animatable<Float, AnimationVector1D>,
    finalOffsetY: Float,
    scaleAnim: Animatable<Float, AnimationVector1D>,
    targetValX: Float
) {

    // Only this caller suspends during the delay; the launches below follow it, and the function
    // returns without waiting for them, because they belong to the receiver scope.
    delay(delayInMillis)

    // Offset X, offset Y and scale animate in parallel after the delay
    launch {
        offsetAnimXCoroutine(
            offSetAnimX,
            finalOffsetX,
            durationInMillis,
            easing
        )
    }

    launch {
        offsetAnimYCoroutine(
            offSetAnimY,
            finalOffsetY,
            durationInMillis,
            easing
        )
    }

    launch {
        offsetScaleCoroutine(
            scaleAnim,
            targetValX,
            durationInMillis,
            easing
        )
    }

}
