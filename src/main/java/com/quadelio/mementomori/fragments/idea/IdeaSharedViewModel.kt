/*
 * Loads two rotation animations from resources on first use and starts one of them on whatever
 * view a caller passes, so the fragments of one activity share the same Animation objects for
 * their expand and collapse arrows.
 */
package com.quadelio.mementomori.fragments.idea

import android.app.Application
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.AndroidViewModel
import com.quadelio.mementomori.R

class IdeaSharedViewModel(application: Application) : AndroidViewModel(application) {

    /**Rotate button animation 180 degrees*/
    private val rotateButtonOpenIcon: Animation by lazy {
        AnimationUtils.loadAnimation(
            application,
            R.anim.btn_rotate_open_anim_180
        )
    }
    /**
     * Lazy like the open animation, so neither resource is read until its first click.
     */
    private val rotateButtonCloseIcon: Animation by lazy {
        AnimationUtils.loadAnimation(
            application,
            R.anim.btn_rotate_close_anim_180
        )
    }

    fun buttonExpandRotateClick(view: View) {
        view.startAnimation(rotateButtonOpenIcon)
    }

    fun buttonCloseRotateClick(view: View) {
        view.startAnimation(rotateButtonCloseIcon)
    }


}
