/*
 * Applies a fixed playable frame range to whatever LottieAnimationView it is handed.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import com.airbnb.lottie.LottieAnimationView

val UnwindScreenLottieFrameSetter: (LottieAnimationView) -> Unit =
    {
        // Limit playback to frames 241..659
        it.setMinAndMaxFrame(241, 659)
    }
