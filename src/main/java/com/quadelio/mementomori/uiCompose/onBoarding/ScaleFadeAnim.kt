/*
 * Waits delayInMillis, then starts the X scale, Y scale and alpha animations as three concurrent
 * children of the receiver scope.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.scaleFadeAnim(
    delayInMillis: Long,
    scaleAnimX: Animatable<Float, AnimationVector1D>,
    targetValX: Float,
    isEase: Boolean,
    durationInMillis: Int,
    easing: Easing,
    scaleAnimY: Animatable<Float, AnimationVector1D>,
    targetValY: Float,
    alpha: Animatable<Float, AnimationVector1D>,
    targetAlpha: Float
) {
    delay(delayInMillis)
    // launch uses the receiver scope, so this function returns without awaiting the jobs, and
    // cancelling that scope stops them.
    launch{ animateScaleX(scaleAnimX, targetValX, isEase, durationInMillis, easing) }
    launch{ animateScaleY(scaleAnimY, targetValY, isEase, durationInMillis, easing) }
    // Alpha ignores isEase, durationInMillis and easing.
    launch { animateAlpha(alpha, targetAlpha) }
}
