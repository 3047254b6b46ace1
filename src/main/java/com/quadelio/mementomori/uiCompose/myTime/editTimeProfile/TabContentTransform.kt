/*
 * Defines the animation played when the shown EditTimeProfileMenu tab changes. New content slides
 * up into the container while old content slides down out of it, and both slides last 300 ms.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)

package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.with
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween

object TabContentTransform : (AnimatedContentTransitionScope<EditTimeProfileMenu>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<EditTimeProfileMenu>): ContentTransform {
        // The incoming slide eases in and the outgoing slide eases out; with joins them into one
        // ContentTransform that runs both together.
        return scope.slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Up,
            animationSpec = tween(300, easing = EaseIn)
        ) with scope.slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Down,
            animationSpec = tween(300, easing = EaseOut)
        )
    }
}
