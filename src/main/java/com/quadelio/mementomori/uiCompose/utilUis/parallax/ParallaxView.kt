package com.quadelio.mementomori.uiCompose.utilUis.parallax

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.utilUis.parallax.model.ContainerSettings
import com.quadelio.mementomori.uiCompose.utilUis.parallax.model.ParallaxOrientation
import com.quadelio.mementomori.uiCompose.utilUis.parallax.model.SensorData
import com.quadelio.mementomori.uiCompose.utilUis.parallax.sesor.SensorDataManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * This value is also the default for both offset limits.
 */
private const val INITIAL_VERTICAL_OFFSET = 0.5f

/**
 * This composable uses the device sensor data to create a parallax effect of the contents.
 * It supports up to 3 contents which are the background, middle, and foreground contents.
 * Each of these contents is controlled by the [ContainerSettings] to set the scale and alignment
 * of each container.
 *
 * @param modifier Modifiers to be applied to the main container.
 * @param backgroundContent The content which is behind every content.
 * @param middleContent The content which is below the foreground and above the background.
 * @param foregroundContent The content which is above every content.
 * @param backgroundContainerSettings Settings to adjust the alignment and scale of background
 * component.
 * @param middleContainerSettings Settings to adjust the alignment and scale of middle component.
 * @param foregroundContainerSettings Settings to adjust the alignment and scale of foreground
 * component.
 * @param movementIntensityMultiplier This is a common factor which control the animation speed of
 * every container. The size of this multiplier correlates with the intensity of the motion.
 * @param verticalOffsetLimit This value determines how much vertical freedom a container has when
 * the phone moves.
 * @param horizontalOffsetLimit This value determines how much horizontal freedom a container has
 * when the phone moves.
 * @param orientation This represents the type of animations you want. For example, if you only want
 * horizontal animations, then you can use [ParallaxOrientation.Horizontal].
 */
@Composable
fun ParallaxView(
    modifier: Modifier = Modifier,
    backgroundContent: (@Composable () -> Unit)? = null,
    middleContent: (@Composable () -> Unit)? = null,
    foregroundContent: (@Composable () -> Unit)? = null,
    backgroundContainerSettings: ContainerSettings = ContainerSettings(),
    middleContainerSettings: ContainerSettings = ContainerSettings(),
    foregroundContainerSettings: ContainerSettings = ContainerSettings(),
    movementIntensityMultiplier: Int = 20,
    verticalOffsetLimit: Float = INITIAL_VERTICAL_OFFSET,
    horizontalOffsetLimit: Float = INITIAL_VERTICAL_OFFSET,
    orientation: ParallaxOrientation = ParallaxOrientation.Full,
) {
    val configuration = LocalConfiguration.current
    val context = LocalContext.current

    val data = getSensorData(context, configuration)

    ParallaxViewContent(
        data = data,
        modifier = modifier,
        backgroundContent = backgroundContent,
        middleContent = middleContent,
        foregroundContent = foregroundContent,

        backgroundAlignment = backgroundContainerSettings.alignment,
        middleAlignment = middleContainerSettings.alignment,
        foregroundAlignment = foregroundContainerSettings.alignment,

        backgroundScaleMultiplier = backgroundContainerSettings.scale,
        middleScaleMultiplier = middleContainerSettings.scale,
        foregroundScaleMultiplier = foregroundContainerSettings.scale,

        depthMultiplier = movementIntensityMultiplier,
        horizontalLimit = horizontalOffsetLimit,
        verticalLimit = verticalOffsetLimit,
        orientation = orientation
    )
}

/**
 * This composable uses the device sensor data to create a parallax effect of the contents.
 * It supports up to 3 contents which are the background, middle, and foreground contents.
 *
 * @param data The sensor values.
 * @param modifier Modifiers to be applied to the main container.
 * @param backgroundContent The content which is behind every content.
 * @param middleContent The content which is below the foreground and above the background.
 * @param foregroundContent The content which is above every content.
 * @param backgroundAlignment Settings to adjust the alignment of [backgroundContent].
 * @param middleAlignment Settings to adjust the alignment of [middleContent].
 * @param foregroundAlignment Settings to adjust the alignment of [foregroundContent].
 * @param backgroundScaleMultiplier Settings to adjust the scale of [backgroundContent].
 * @param middleScaleMultiplier Settings to adjust the scale of [middleContent].
 * @param foregroundScaleMultiplier Settings to adjust the scale of [foregroundContent].
 * @param depthMultiplier This is a common factor which control the animation speed of every
 * container. The size of this multiplier correlates with the intensity of the motion.
 * @param horizontalLimit This value determines how much horizontal freedom a container has when the
 * phone moves.
 * @param verticalLimit This value determines how much vertical freedom a container has when the
 * phone moves.
 * @param orientation This represents the type of animations you want. For example, if you only want
 * horizontal animations, then you can use [ParallaxOrientation.Horizontal].
 */
@Composable
private fun ParallaxViewContent(
    data: SensorData,
    modifier: Modifier,
    backgroundContent: (@Composable () -> Unit)?,
    middleContent: (@Composable () -> Unit)?,
    foregroundContent: (@Composable () -> Unit)?,
    backgroundAlignment: Alignment,
    middleAlignment: Alignment,
    foregroundAlignment: Alignment,
    backgroundScaleMultiplier: Float,
    middleScaleMultiplier: Float,
    foregroundScaleMultiplier: Float,
    depthMultiplier: Int,
    horizontalLimit: Float,
    verticalLimit: Float,
    orientation: ParallaxOrientation

) {
    val horizontalRange: ClosedFloatingPointRange<Float> = getRange(horizontalLimit)

    val verticalRange: ClosedFloatingPointRange<Float> = getRange(verticalLimit)

    // Roll is clamped to ±1.5 × horizontalLimit. With the defaults (limit 0.5, multiplier 20) that
    // is ±0.75, so at most ±15 dp.
    var horizontalRotation: Float =
        data.roll.coerceIn(horizontalRange) * depthMultiplier

    // Pitch is shifted by INITIAL_VERTICAL_OFFSET before scaling, so a level device still gives a
    // resting offset. With pitch 0 and the default multiplier 20, the offset is (0.5 + 0) * 20 =
    // 10 dp.
    var verticalRotation: Float =
        (INITIAL_VERTICAL_OFFSET + data.pitch.coerceIn(verticalRange)) * depthMultiplier

    // Horizontal zeroes the vertical axis and Vertical zeroes the horizontal one. Any other value
    // keeps both axes.
    when (orientation) {
        ParallaxOrientation.Horizontal -> verticalRotation = 0f
        ParallaxOrientation.Vertical -> horizontalRotation = 0f
        else -> Unit
    }

    // Without a background nothing is drawn, even when middle or foreground content is given.
    if (backgroundContent == null) return

    // Clipping keeps scaled and offset layers from drawing outside this container.
    Box(
        modifier = modifier.clipToBounds()
    ) {
        Box(
            modifier = Modifier
                .scale(backgroundScaleMultiplier)
                .offset {
                    // The background moves against roll and with pitch, at 1.5× the foreground's
                    // distance. The product is truncated by toInt. Example: 15 dp at density 2 is
                    // 30 px, which becomes -45 px.
                    val horizontal = -1.5 * (horizontalRotation.dp.roundToPx())
                    val vertical = 1.5 * (verticalRotation.dp.roundToPx())
                    IntOffset(horizontal.toInt(), vertical.toInt())
                }
                .align(backgroundAlignment),
            content = { backgroundContent() }
        )

        if (middleContent != null) {
            // The middle layer has no offset, so it stays fixed between the background and
            // foreground, which move in opposite directions.
            Box(
                modifier = Modifier
                    .scale(middleScaleMultiplier)
                    .align(middleAlignment),
                content = { middleContent() }
            )
        }

        if (foregroundContent != null) {
            Box(
                modifier = Modifier
                    .scale(foregroundScaleMultiplier)
                    .offset {
                        // The foreground moves with roll and against pitch, the mirror of the
                        // background's direction.
                        IntOffset(
                            x = horizontalRotation.dp.roundToPx(),
                            y = -verticalRotation.dp.roundToPx()
                        )
                    }.align(foregroundAlignment),
                content = { foregroundContent() }
            )
        }
    }
}

/**
 * Limits must be non-negative. A negative value makes -bound greater than bound, and coerceIn
 * throws on that empty range. A value of 0.5 gives -0.75..0.75.
 */
private fun getRange(value: Float): ClosedFloatingPointRange<Float> {
    val bound = 1.5f * value
    return -bound..bound
}

@Composable
private fun getSensorData(
    context: Context,
    configuration: Configuration
): SensorData {
    // This scope is cancelled when the composable leaves composition, which also ends any job
    // still running in it.
    val coroutineScope = rememberCoroutineScope()

    // Holds the latest reading. Until the first reading arrives it is the default SensorData().
    val state = remember { mutableStateOf(SensorData()) }

    // Keyed on orientation, so a rotation disposes the old manager and starts one initialised with
    // the new orientation.
    DisposableEffect(configuration.orientation) {
        val manager = SensorDataManager(context).apply {
            init(configuration.orientation)
        }

        // Each value received from the manager's channel replaces the state, which recomposes the
        // caller.
        val job = coroutineScope.launch {
            manager.data.receiveAsFlow()
                .onEach { state.value = it }
                .collect()
        }

        // Both the manager and the collecting job are cancelled, so sensor readings stop when the
        // view leaves composition or the orientation changes.
        onDispose {
            manager.cancel()
            job.cancel()
        }
    }

    return state.value
}
