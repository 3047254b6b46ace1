/*
 * Listener that calls bellBreathEndMediaPlayer on the energize view model when the animator
 * starts. It passes the guiding-bell volume read from the UI state at that moment. End and repeat
 * return at once without any effect.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import android.animation.Animator
import androidx.compose.runtime.State
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeViewModel
import com.quadelio.mementomori.uiCompose.myTime.uiStates.BreatheExercise1UiStates

// to play breathEndBell when the animation starts
private class EnergizeScreenBreathEndListener(
    private val energizeViewModel: EnergizeViewModel,
    private val uiState: State<BreatheExercise1UiStates>,
) : Animator.AnimatorListener {
    /**
     * The volume is read when the start fires, so any change to guidingBellVol made before then is
     * used.
     */
    override fun onAnimationStart(animation: Animator) {
        energizeViewModel.bellBreathEndMediaPlayer(uiState.value.guidingBellVol)
    }

    override fun onAnimationEnd(animation: Animator) {
        return
    }
    override fun onAnimationCancel(animation: Animator) {
        TODO("Not yet implemented")
    }
    override fun onAnimationRepeat(animation: Animator) {
        return
    }

}
