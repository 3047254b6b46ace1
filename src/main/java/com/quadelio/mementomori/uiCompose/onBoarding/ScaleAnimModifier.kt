/*
 * Grows or shrinks content on each axis from its initial to its target scale after a delay. Two
 * remembered Animatables hold the current scales, a one-shot effect drives them and the layer
 * block reads them, so each frame only redraws. With the defaults the content grows from nothing
 * to full size.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Moved out of Onboarding1.kt unchanged, so screens outside onboarding can use it.
fun Modifier.scaleAnim(
    initValX: Float = 0f,
    targetValX: Float = 1f,
    initValY: Float = 0f,
    targetValY: Float = 1f,
    delayInMillis: Long,
    durationInMillis: Int,
    easing: Easing = EaseInOut,
    isEase: Boolean = true
): Modifier = composed {
    val scaleX = remember { Animatable(initValX) }
    val scaleY = remember { Animatable(initValY) }

    // Keyed on Unit, so it runs once on entering composition; later changes to targets, delay or
    // duration are ignored.
    LaunchedEffect(Unit) {
        delay(delayInMillis)
        // Both axes animate in parallel
        launch {
            // With isEase false, tween keeps its default easing and the easing argument goes
            // unused.
            scaleX.animateTo(
                targetValue = targetValX,
                animationSpec = if (isEase) tween(durationInMillis, easing = easing) else tween(durationInMillis)
            )
        }
        scaleY.animateTo(
            targetValue = targetValY,
            animationSpec = if (isEase) tween(durationInMillis, easing = easing) else tween(durationInMillis)
        )
    }
    return@composed this.graphicsLayer {
        // The local Animatable shadows the layer's own property, so this names the layer.
        this.scaleX = scaleX.value
        this.scaleY = scaleY.value
    }
}
