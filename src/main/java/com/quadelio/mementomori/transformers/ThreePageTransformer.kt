package com.quadelio.mementomori.transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Stacks the next offscreenLimit pages behind the current one, each a little smaller and lower;
 * the page leaving to the left slides off and fades.
 */
class ThreePageTransformer(private val offscreenLimit: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.apply {
            translationZ = -position
            when {
                position <= 0 -> {
                    translationX = 0f
                    translationY = 0f
                    scaleX = 1f
                    scaleY = 1f
                    alpha = 1f + position
                }
                position < offscreenLimit -> {
                    val scale = 1f - STEP * position
                    // Pull the page back from its slot to the right onto the stack
                    translationX = -width * position
                    translationY = height * STEP * position / 2
                    scaleX = scale
                    scaleY = scale
                    alpha = 1f
                }
                else -> alpha = 0f
            }
        }
    }

    private companion object {
        const val STEP = 0.08f
    }
}
