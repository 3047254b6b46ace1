/*
 * Drives a four-phase breathing loop. Each time the animation starts, the current phase index
 * selects the instruction text sent to the view model. Each time it ends, a bell sounds at the UI
 * state's volume and the index advances. The index lives in a shared Compose int state, so the
 * next start reads the advanced phase.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import android.animation.Animator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.RechargeViewModel
import com.quadelio.mementomori.uiCompose.myTime.uiStates.BreatheExercise2UiStates

class BreatheAnimationCycleListener(
    private val rechargeViewModel: RechargeViewModel,
    private val uiState: State<BreatheExercise2UiStates>,
    private val currentAnimation: MutableIntState
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Phases 1 and 3 both show the hold text, and any value outside 0..2 falls back to the
        // hold text as well.
        when (currentAnimation.intValue) {
            0 -> rechargeViewModel.updateInhaleExhaleText("inhale from nose for 4 s")
            1 -> rechargeViewModel.updateInhaleExhaleText("hold for 4 s")
            2 -> rechargeViewModel.updateInhaleExhaleText("exhale from mouth for 4 s")
            else -> rechargeViewModel.updateInhaleExhaleText("hold for 4 s")
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        rechargeViewModel.bellBeepInMediaPlayer(uiState.value.guidingBellVol)
        // Advances 0 to 1 to 2 to 3, and any other value restarts at 0, so 3 becomes 0.
        currentAnimation.intValue = when (currentAnimation.intValue) {
                0 -> 1
                1 -> 2
                2 -> 3
                else -> 0
            }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
