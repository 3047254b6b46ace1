/*
 * Animates a rotation value to match the card's expanded flag, suspending until the animation
 * finishes.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun animateCardRotation(rotate: Animatable<Float, AnimationVector1D>, isCardExpanded: MutableState<Boolean>){
    // Expanded goes to 180 and collapsed to 0, both over 300 ms with ease-in-out. The flag is read
    // once, at the start.
    if (readCardExpanded(isCardExpanded)) {
        rotate.animateTo(180f, tween(300, easing = EaseInOut))
    } else {
        rotate.animateTo(0f, tween(300, easing = EaseInOut))
    }
}
