package com.quadelio.mementomori.navigation

/**
 * Pixel offset; with a positive screenWidth, content leaves by moving to the right.
 */
class SlideOutOffset2(private val screenWidth: Int) : (Int) -> Int {
    // Always the screen width, whatever the measured content width is
    override fun invoke(fullWidth: Int) = screenWidth
}
