// Stand-in for dev.shreyaspatil.capturable.controller (capturable 2.x API, not served here): the
// controller holds the graphics layer that Modifier.capturable records into and turns what was last
// drawn there into an ImageBitmap.
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class CaptureController internal constructor(
    internal val graphicsLayer: GraphicsLayer,
    private val scope: CoroutineScope,
) {
    /** Captures what the capturable element drew last; await() throws if nothing was drawn yet. */
    fun captureAsync(): Deferred<ImageBitmap> = scope.async {
        check(graphicsLayer.size.width > 0 && graphicsLayer.size.height > 0) { "Nothing drawn to capture yet" }
        graphicsLayer.toImageBitmap()
    }
}

@Composable
fun rememberCaptureController(): CaptureController {
    val layer = rememberGraphicsLayer()
    val scope = rememberCoroutineScope()
    return remember(layer, scope) { CaptureController(layer, scope) }
}
