package com.quadelio.mementomori.navigation

/**
 * Pixel offset; with a positive screenWidth, entering content starts on the right side.
 */
class SlideInOffset2(private val screenWidth: Int) : (Int) -> Int {
    // Always the screen width, whatever the measured content width is
    override fun invoke(fullWidth: Int) = screenWidth
}
