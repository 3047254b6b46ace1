/*
 * Restricts a Lottie animation view to frames 241 through 659 of its composition whenever applied.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import com.airbnb.lottie.LottieAnimationView

private object EnergizeScreenLottieFrames : (LottieAnimationView) -> Unit {
    override fun invoke(animationView: LottieAnimationView) {
        animationView.setMinAndMaxFrame(
            241,
            659
        )
    }
}
