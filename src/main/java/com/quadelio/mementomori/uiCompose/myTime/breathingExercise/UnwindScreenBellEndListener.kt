/*
 * Animator listener that acts only on animation start. It asks the view model to play the
 * breath-end bell at the guiding-bell volume read from uiState at that moment, so a slider change
 * made before the start is used.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import android.animation.Animator

import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.UnwindScreenViewModel
import com.quadelio.mementomori.uiCompose.myTime.uiStates.BreatheExercise3UiStates

class UnwindScreenBellEndListener(
    private val unwindScreenViewModel: UnwindScreenViewModel,
    private val uiState: State<BreatheExercise3UiStates>
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) =
    unwindScreenViewModel.bellBreathEndMediaPlayer(uiState.value.guidingBellVol)
    override fun onAnimationCancel(animation: Animator) = TODO("Not yet implemented")
}
