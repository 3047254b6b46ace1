package com.quadelio.mementomori.navigation

/**
 * Offset is in pixels; a positive screenWidth sends exiting content toward the right.
 */
class SlideOutOffset(private val screenWidth: Int) : (Int) -> Int {
    // Always the screen width, whatever the measured content width is
    override fun invoke(fullWidth: Int) = screenWidth
}
