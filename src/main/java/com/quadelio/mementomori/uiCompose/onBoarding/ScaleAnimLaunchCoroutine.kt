/*
 * After a delay, launches two child coroutines in the receiver scope that animate X and Y scale at
 * once, each using a tween or a spring picked by isEase.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.scaleAnimLaunchCoroutine(
    delayInMillis: Long,
    scaleAnimX: Animatable<Float, AnimationVector1D>,
    targetValX: Float,
    isEase: Boolean,
    durationInMillis: Int,
    easing: Easing,
    scaleAnimY: Animatable<Float, AnimationVector1D>,
    targetValY: Float
) {

    // The function returns as soon as both are launched; the caller cannot join them here, as the
    // launch results are discarded.
    delay(delayInMillis)

    // Scale X and scale Y animate in parallel after the delay
    launch {
        scaleAnimXCoroutine(
            scaleAnimX,
            targetValX,
            isEase,
            durationInMillis,
            easing
        )
    }

    launch {
        scaleAnimYCoroutine(
            scaleAnimY,
            targetValY,
            isEase,
            durationInMillis,
            easing
        )
    }

}
