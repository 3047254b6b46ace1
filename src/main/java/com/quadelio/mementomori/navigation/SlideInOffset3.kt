package com.quadelio.mementomori.navigation

/**
 * In pixels; a positive screenWidth brings entering content in from the right.
 */
class SlideInOffset3(private val screenWidth: Int) : (Int) -> Int {
    // Always the screen width, whatever the measured content width is
    override fun invoke(fullWidth: Int) = screenWidth
}
