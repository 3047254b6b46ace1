package com.quadelio.mementomori.transformers

// Hand-written in place of the GlideApp that Glide's annotation processor generates from an
// @GlideModule AppGlideModule: that processor would need kapt over this package, and kapt here
// reads only data/**. The least change that gives GlideApp.with(...): delegate to Glide.

import android.content.Context
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
}
