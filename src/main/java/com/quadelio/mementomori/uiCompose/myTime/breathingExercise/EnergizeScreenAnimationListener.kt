/*
 * Drives the alternating inhale and exhale cycle of the energize breathing animation as an
 * Animator listener. Each start calls isAnimationVisible(true) and sets the prompt text for the
 * phase held in the shared currentAnimation state. Each end flips that phase and plays the
 * matching bell at the guiding-bell volume from the UI state. Because the end flips the phase, the
 * start that follows shows the text for the new phase.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import android.animation.Animator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeViewModel
import com.quadelio.mementomori.uiCompose.myTime.uiStates.BreatheExercise1UiStates

private class EnergizeScreenAnimationListener(
    private val energizeViewModel: EnergizeViewModel,
    private val currentAnimation: MutableIntState,
    private val uiState: State<BreatheExercise1UiStates>,
) : Animator.AnimatorListener {

    /**
     * Phase 0 shows the inhale prompt and any other value shows the exhale prompt, so ending phase
     * 1 makes the next start show inhale.
     */
    override fun onAnimationStart(animation: Animator) {
        energizeViewModel.isAnimationVisible(true)
        if (currentAnimation.intValue == 0) {
            energizeViewModel
                .updateInhaleExhaleText("inhale from nose for 6 s")
        } else {
            energizeViewModel
                .updateInhaleExhaleText("exhale from mouth for 2 s")
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // alternate between the inhale (0) and exhale (1) phase
        currentAnimation.intValue = if (currentAnimation.intValue == 0) 1 else 0
        // Ending phase 1 sets 0 and plays the in bell. Ending phase 0 sets 1 and plays the out
        // bell. Volume is read at each end.
        if (currentAnimation.intValue == 0) {
            energizeViewModel
                .bellBeepInMediaPlayer(bellsVol = uiState.value.guidingBellVol)
        } else {
            energizeViewModel
                .bellBeepOutMediaPlayer(bellsVol = uiState.value.guidingBellVol)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
