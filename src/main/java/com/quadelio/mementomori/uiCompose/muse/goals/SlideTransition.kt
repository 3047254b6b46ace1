/*
 * Supplies the transform for Int-keyed animated content: new content slides down into the
 * container while old content slides up out of it, each over 300 ms.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith

class SlideTransition : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override operator fun invoke(transitionScope: AnimatedContentTransitionScope<Int>): ContentTransform {

        val slideInAnim = transitionScope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Down,
            tween(durationMillis = 300, easing = EaseOut)
        )

        val slideOutAnim = transitionScope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Up,
            tween(durationMillis = 300, easing = EaseIn)
        )

        // togetherWith runs the enter and exit slides at once, so both move in step.
        return slideInAnim togetherWith slideOutAnim
    }
}
