// Stand-in for dev.chrisbanes.haze (haze 0.7 API, not served here): only the members the app calls.
// haze(state) records what its area draws into a graphics layer; hazeChild(state) draws that layer,
// lined up with its own position, behind its content (blurred where the platform blurs a layer,
// API 31+) and lays the style's tint over it. On a software canvas only the tint is drawn.
package dev.chrisbanes.haze

import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The tint laid over the haze area's content and the blur radius applied to it. */
data class HazeStyle(
    val backgroundColor: Color = Color.Unspecified,
    val blurRadius: Dp = 20.dp,
)

object HazeDefaults {
    val blurRadius: Dp = 20.dp

    fun style(tint: Color = Color.Unspecified, blurRadius: Dp = HazeDefaults.blurRadius): HazeStyle =
        HazeStyle(backgroundColor = tint, blurRadius = blurRadius)
}

/** Links one haze area with the hazeChild elements drawn over it. */
class HazeState {
    internal var layer: GraphicsLayer? by mutableStateOf(null)
    internal var areaOffset by mutableStateOf(Offset.Zero)
    internal var areaStyle by mutableStateOf(HazeStyle())
    internal var recording = false
}

/** Marks this element's drawing as what hazeChild elements on the same state show behind them. */
fun Modifier.haze(state: HazeState, style: HazeStyle = HazeStyle()): Modifier = composed {
    val layer = rememberGraphicsLayer()
    SideEffect {
        state.layer = layer
        state.areaStyle = style
    }
    onGloballyPositioned { state.areaOffset = it.positionInRoot() }
        .drawWithContent {
            // A software canvas (e.g. a capture into a bitmap) can't draw a recorded layer.
            if (!drawContext.canvas.nativeCanvas.isHardwareAccelerated) return@drawWithContent drawContent()
            state.recording = true
            try {
                layer.record { this@drawWithContent.drawContent() }
            } finally {
                state.recording = false
            }
            drawLayer(layer)
        }
}

/**
 * Draws, inside [shape], the haze area's content that lies behind this element, blurred by the
 * style's radius and tinted with its colour. Without a style the haze area's style is used.
 */
fun Modifier.hazeChild(
    state: HazeState,
    shape: Shape = RectangleShape,
    style: HazeStyle? = null,
): Modifier = composed {
    val blurred = rememberGraphicsLayer()
    var childOffset by remember { mutableStateOf(Offset.Zero) }
    onGloballyPositioned { childOffset = it.positionInRoot() }
        .clip(shape)
        .drawBehind {
            val used = style ?: state.areaStyle
            val radius = used.blurRadius.toPx()
            val source = state.layer
            // Tint only for a child drawn while its own haze area records, or on a software canvas.
            if (source != null && !state.recording && drawContext.canvas.nativeCanvas.isHardwareAccelerated) {
                blurred.renderEffect = if (radius > 0f) BlurEffect(radius, radius, TileMode.Clamp) else null
                blurred.record {
                    val shift = state.areaOffset - childOffset
                    translate(shift.x, shift.y) { drawLayer(source) }
                }
                drawLayer(blurred)
            }
            if (used.backgroundColor.isSpecified) drawRect(used.backgroundColor)
        }
}
