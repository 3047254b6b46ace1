/*
 * Supplies a bounds transform for shared elements that animates every bounds change with a
 * one-second tween. It uses neither the initial nor the target rectangle.
 */
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Rect

private object ChatBoundsTransform : BoundsTransform {
    override fun transform(
        initialBounds: Rect,
        targetBounds: Rect
    ): FiniteAnimationSpec<Rect> {
        return tween(durationMillis = 1000)
    }
}
