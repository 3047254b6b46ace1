/*
 * Suspends while the X scale animates to targetValX.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

suspend fun animateScaleX(scaleAnimX: Animatable<Float, AnimationVector1D>, targetValX: Float, isEase: Boolean, durationInMillis: Int, easing: Easing) {
    // isEase true gives a tween of durationInMillis with zero delay and the given easing; false
    // gives a low-bouncy, low-stiffness spring that ignores both.
    scaleAnimX.animateTo(targetValX, if(isEase) tween(durationInMillis, 0, easing) else spring(dampingRatio = Spring.DampingRatioLowBouncy, stiffness = Spring.StiffnessLow))
}
