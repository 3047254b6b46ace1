/*
 * Drives a three-phase breathing cycle from animator callbacks, using currentAnimation as the
 * shared phase index (0, 1, 2). Each animation start shows that phase's instruction text through
 * the view model. Each end plays the phase's sound at the current guiding-bell volume and then
 * moves the index on.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import android.animation.Animator

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.UnwindScreenViewModel
import com.quadelio.mementomori.uiCompose.myTime.uiStates.BreatheExercise3UiStates

class UnwindScreenAnimationListener (
    private val unwindScreenViewModel: UnwindScreenViewModel,
    private val currentAnimation: MutableIntState,
    private val uiState: State<BreatheExercise3UiStates>
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) {
        // This must run before the index changes, so the sound matches the phase that just
        // finished, not the next one.
        unwindScreenViewModel.playAnimationSound(currentAnimation.intValue, uiState.value.guidingBellVol)
        // Advance to the next phase: inhale -> hold -> exhale -> inhale
        currentAnimation.intValue = when(currentAnimation.intValue) {
            0 -> 1
            1 -> 2
            else -> 0
        }
    }
    override fun onAnimationStart(animation: Animator) {
        // An index outside 0..2 leaves the text unchanged; onAnimationEnd then resets it to 0.
        when (currentAnimation.intValue) {
            0 -> unwindScreenViewModel.updateInhaleExhaleText("inhale from nose for 4 s")
            1 -> unwindScreenViewModel.updateInhaleExhaleText("hold for 7 s")
            2 -> unwindScreenViewModel.updateInhaleExhaleText("exhale from mouth for 8 s")
        }
    }
}
