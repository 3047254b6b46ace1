package com.quadelio.mementomori.navigation

/**
 * Offset is in pixels; a positive screenWidth makes content enter from the right.
 */
class SlideInOffset(private val screenWidth: Int) : (Int) -> Int {
    // Always the screen width, whatever the measured content width is
    override fun invoke(fullWidth: Int) = screenWidth
}
