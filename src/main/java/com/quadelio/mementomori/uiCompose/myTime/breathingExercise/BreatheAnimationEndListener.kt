/*
 * Plays the end-of-breathing bell when its animation starts, reading the volume from the UI state
 * at that moment. The end and repeat callbacks do nothing.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import android.animation.Animator
import androidx.compose.runtime.State
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.RechargeViewModel
import com.quadelio.mementomori.uiCompose.myTime.uiStates.BreatheExercise2UiStates

class BreatheAnimationEndListener(
    private val rechargeViewModel: RechargeViewModel,
    private val uiState: State<BreatheExercise2UiStates>
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // The volume is read at start time, so any change made before the start is used.
        rechargeViewModel.bellBreathEndMediaPlayer(uiState.value.guidingBellVol)
    }

    override fun onAnimationCancel(animation: Animator) {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
