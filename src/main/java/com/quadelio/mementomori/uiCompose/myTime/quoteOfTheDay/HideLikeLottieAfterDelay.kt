package com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay

import kotlinx.coroutines.delay

/**
 * Waits one second, then hides the like lottie.
 */
suspend fun hideLikeLottieAfterDelay(quoteOfTheDayViewModel: QuoteOfTheDayViewModel) {
    // If cancelled during the delay, the lottie stays shown.
    delay(1000)
    quoteOfTheDayViewModel.showLikeLottie(state = false)
}
