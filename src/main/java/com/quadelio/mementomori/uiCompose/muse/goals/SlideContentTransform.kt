package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween

/**
 * A dedicated class for a slide content transform animation.
 *
 * This class is used within a [AnimatedContent] composable to define a specific transition:
 * - The new content slides in downward (Down direction).
 * - The old content slides out to the top (Up direction).
 * - The animation uses an [tween] with [EaseOut] for the enter transition and [EaseIn] for the
 * exit transition, both with a duration of 300 milliseconds.
 */
object SlideContentTransform : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // One duration for both sides, so the incoming and outgoing content finish at the same
        // moment.
        val durationMillis = 300
        // The Int states are never compared, so the slide goes the same way whether the new value
        // is larger or smaller.
        return scope.slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Down,
            animationSpec = tween(durationMillis, easing = EaseOut)
        ) togetherWith scope.slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Up,
            animationSpec = tween(durationMillis, easing = EaseIn)
        )
    }
}
