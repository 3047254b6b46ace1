/*
 * Returns a graphics-layer block that reads both scale states each time the layer runs, so the
 * card takes their current values.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

@Suppress("FunctionName")
internal fun DailyUnwindCarouselGraphicsLayer(
    cardScaleY: State<Float>,
    cardScaleX: State<Float>
): GraphicsLayerScope.() -> Unit = {
    scaleY = cardScaleY.value
    scaleX = cardScaleX.value
}
