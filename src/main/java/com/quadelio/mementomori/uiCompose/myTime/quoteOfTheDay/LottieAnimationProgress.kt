/*
 * Turns a LottieAnimationState into a () -> Float that reads the animation's current progress on
 * every call.
 */
package com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay

import com.airbnb.lottie.compose.LottieAnimationState

class LottieAnimationProgress(private val lottieAnimation: LottieAnimationState) :
    () -> Float {
    override fun invoke(): Float {
        return lottieAnimation.progress
    }

}
