package com.quadelio.mementomori.navigation

/**
 * In pixels; a positive screenWidth moves departing content off to the right.
 */
class SlideOutOffset3(private val screenWidth: Int) : (Int) -> Int {
    // Always the screen width, whatever the measured content width is
    override fun invoke(fullWidth: Int) = screenWidth
}
