/*
 * Animates alpha to targetAlpha with Animatable's default spec, suspending until it finishes or is
 * cancelled.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateAlpha(
    alpha: Animatable<Float, AnimationVector1D>,
    targetAlpha: Float
) {
    alpha.animateTo(targetAlpha)
}
