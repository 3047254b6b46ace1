// Stand-in for dev.shreyaspatil.capturable (capturable 2.x API, not served here): Modifier.capturable
// draws the element as usual and, on the next draw after a capture was asked for, draws it once more
// into a bitmap of its size, so a capture holds the element's real pixels.
package dev.shreyaspatil.capturable

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlin.math.roundToInt

fun Modifier.capturable(controller: CaptureController): Modifier = drawWithContent {
    drawContent()
    // Reading the request count makes a new capture request redraw this element.
    if (controller.requestCount == 0) return@drawWithContent
    val requests = controller.takeRequests()
    val width = size.width.roundToInt()
    val height = size.height.roundToInt()
    if (width <= 0 || height <= 0) {
        requests.forEach { it.completeExceptionally(IllegalStateException("Nothing to capture: the element has no size")) }
        return@drawWithContent
    }
    val bitmap = ImageBitmap(width, height)
    val screen = drawContext.canvas
    drawContext.canvas = Canvas(bitmap)
    try {
        drawContent()
    } finally {
        drawContext.canvas = screen
    }
    requests.forEach { it.complete(bitmap) }
}
