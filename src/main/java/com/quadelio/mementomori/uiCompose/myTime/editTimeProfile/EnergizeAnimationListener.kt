/*
 * An animator listener that flips a shared Compose integer state between 0 and 1 each time an
 * animation ends. Start, cancel and repeat events leave the state unchanged.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import android.animation.Animator

import androidx.compose.runtime.MutableState

class EnergizeAnimationListener(
    private val currentAnimationDelegate: MutableState<Int>,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        currentAnimationDelegate.apply {
            // Only 0 becomes 1; any other value, not just 1, becomes 0.
            value = if (value == 0) 1 else 0
        }
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
