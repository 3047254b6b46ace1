/*
 * Suspends while the Y scale animates to targetValY.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

suspend fun animateScaleY(scaleAnimY: Animatable<Float, AnimationVector1D>, targetValY: Float, isEase: Boolean, durationInMillis: Int, easing: Easing) {
    // When isEase is true, a zero-delay tween of durationInMillis with easing is used; otherwise a
    // low-bouncy, low-stiffness spring, with duration and easing unused.
    scaleAnimY.animateTo(targetValY, if(isEase) tween(durationInMillis, 0, easing) else spring(dampingRatio = Spring.DampingRatioLowBouncy, stiffness = Spring.StiffnessLow))
}
