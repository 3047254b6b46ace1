package com.quadelio.mementomori.uiCompose.utilUis

import android.os.SystemClock
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shrinks the element a little while a finger is on it and springs back on release. The touch is
 * only watched, not consumed, so a clickable after it still gets the tap.
 */
fun Modifier.bounceClick(): Modifier = composed {
    var buttonState by remember { mutableStateOf(ButtonState.Idle) }
    val scale by animateFloatAsState(if (buttonState == ButtonState.Pressed) 0.95f else 1f, label = "bounceClick")
    graphicsLayer {
        scaleX = scale
        scaleY = scale
    }.pointerInput(buttonState) {
        awaitPointerEventScope {
            buttonState = if (buttonState == ButtonState.Pressed) {
                waitForUpOrCancellation()
                ButtonState.Idle
            } else {
                awaitFirstDown(false)
                ButtonState.Pressed
            }
        }
    }
}

@JvmName("bounceClickOn")
fun bounceClick(modifier: Modifier): Modifier = modifier.bounceClick()

/** A click without ripple or any other indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

@JvmName("noRippleClickableOn")
fun noRippleClickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.noRippleClickable(onClick)

private const val DEBOUNCE_MILLIS = 500L

/** A click that ignores further taps for half a second, so a double tap acts once. */
fun Modifier.debounceClickable(onClick: () -> Unit): Modifier = composed {
    var lastClick by remember { mutableLongStateOf(0L) }
    clickable {
        val now = SystemClock.uptimeMillis()
        if (now - lastClick >= DEBOUNCE_MILLIS) {
            lastClick = now
            onClick()
        }
    }
}

/**
 * Draws a blurred shadow of [color] (times [alpha]) behind the element: a rounded rectangle of its
 * size with the given corner radius, moved by the offsets. The other names stand for the same
 * values (shadowColor for color, borderRadius for cornersRadius, blurRadius and shadowRadius for
 * shadowBlurRadius, elevation for offsetY). Without a blur the shadow is drawn sharp.
 */
fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 1f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    shadowColor: Color = color,
    borderRadius: Dp = cornersRadius,
    blurRadius: Dp = shadowBlurRadius,
    shadowRadius: Dp = blurRadius,
    elevation: Dp = offsetY,
): Modifier = drawBehind {
    val shadowArgb = shadowColor.copy(alpha = shadowColor.alpha * alpha).toArgb()
    val blur = shadowRadius.toPx()
    val dx = offsetX.toPx()
    val dy = elevation.toPx()
    val corner = borderRadius.toPx()
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        if (blur > 0f) {
            frameworkPaint.color = Color.Transparent.toArgb()
            frameworkPaint.setShadowLayer(blur, dx, dy, shadowArgb)
            canvas.drawRoundRect(0f, 0f, size.width, size.height, corner, corner, paint)
        } else {
            frameworkPaint.color = shadowArgb
            canvas.drawRoundRect(dx, dy, size.width + dx, size.height + dy, corner, corner, paint)
        }
    }
}

/**
 * A blurred shadow of [color] behind the element; shadowRadius, elevation and strokeWidth stand
 * for the blur radius too.
 */
fun Modifier.shadow(
    color: Color,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    shadowRadius: Dp = blurRadius,
    elevation: Dp = shadowRadius,
    strokeWidth: Dp = elevation,
): Modifier = advancedShadow(color = color, shadowBlurRadius = strokeWidth, offsetX = offsetX, offsetY = offsetY)

/** The same shadow with the offsets in pixels. */
fun Modifier.shadow(color: Color, offsetX: Float, offsetY: Float, blurRadius: Dp): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = Color.Transparent.toArgb()
        frameworkPaint.setShadowLayer(blurRadius.toPx(), offsetX, offsetY, color.toArgb())
        canvas.drawRect(0f, 0f, size.width, size.height, paint)
    }
}
