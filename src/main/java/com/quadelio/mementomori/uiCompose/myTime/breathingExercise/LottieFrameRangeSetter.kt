/*
 * Restricts a Lottie view's playback to frames 241 through 659.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import com.airbnb.lottie.LottieAnimationView

val LottieFrameRangeSetter: (LottieAnimationView) -> Unit =
    { it.setMinAndMaxFrame(241, 659) }
