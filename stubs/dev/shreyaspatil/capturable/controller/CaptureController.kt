// Stand-in for dev.shreyaspatil.capturable.controller (capturable 2.x API, not served here): the
// controller queues capture requests that Modifier.capturable answers on its next draw.
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class CaptureController internal constructor() {
    private val pending = mutableListOf<CompletableDeferred<ImageBitmap>>()

    internal var requestCount by mutableIntStateOf(0)
        private set

    /** The element's pixels as drawn on its next draw. */
    fun captureAsync(): Deferred<ImageBitmap> = CompletableDeferred<ImageBitmap>().also {
        synchronized(pending) { pending += it }
        requestCount++
    }

    internal fun takeRequests(): List<CompletableDeferred<ImageBitmap>> = synchronized(pending) {
        pending.toList().also { pending.clear() }
    }
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
