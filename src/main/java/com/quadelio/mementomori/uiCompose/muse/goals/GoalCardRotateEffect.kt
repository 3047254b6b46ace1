package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the expand/collapse icon rotation to match the card state.
 *
 * @param rotate The `Animatable` that rotates the expand/collapse icon.
 * @param expandCardState The `MutableState` holding the expand/collapse state.
 */
internal class GoalCardRotateEffect(
    private val rotate: Animatable<Float, AnimationVector1D>,
    private val expandCardState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the expand state once per run. Starting animateTo on the same Animatable cancels any
     * animation still running, so a quick second toggle turns back from the current angle.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 180 degrees turns the icon upside down. Both branches use the same 300 ms EaseInOut
        // spec, so expand and collapse mirror each other.
        if (expandCardState.value) {
            rotate.animateTo(
                targetValue = 180f,
                animationSpec = tween(
                    durationMillis = 300,
                    easing = EaseInOut
                )
            )
        } else {
            rotate.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = 300,
                    easing = EaseInOut
                )
            )
        }
    }
}
