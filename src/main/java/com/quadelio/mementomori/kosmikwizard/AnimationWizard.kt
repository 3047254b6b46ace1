/*
 * Adds a View.startAnimation overload that registers an end-of-animation callback on the animation
 * and then starts it on the view.
 */
package com.quadelio.mementomori.kosmikwizard

import android.view.View
import android.view.animation.Animation

fun View.startAnimation(animation: Animation, onEnd: () -> Unit) {
    // This replaces any listener the animation already had.
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            onEnd()
        }

        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
    })
    // The view's own member startAnimation is chosen over this extension, so the call does not
    // recurse.
    this.startAnimation(animation)
}
