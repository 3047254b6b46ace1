/*
 * Draws the first onboarding screen and defines reusable Modifier extensions that play an entrance
 * animation once. Onboarding1 uses the view model's uiState to pick a background scene and tint
 * colour by the currentBg index, then stacks a scrim, a gradient, scrolling text and an image that
 * fade in at staggered delays. A music button calls the view model, and the continue button
 * navigates to route "Onboarding03". Each animation modifier uses composed, so every element gets
 * its own remembered Animatable values. It starts a LaunchedEffect(Unit) that waits for the delay
 * and then animates, and it applies the values inside graphicsLayer or offset lambdas so that
 * frames update without recomposing.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun Onboarding1(
    model: OnboardingViewModel = hiltViewModel(),
    navController: NavHostController
) {
    // uiState is collected as Compose state, so each new value from the view model recomposes the
    // screen. That swaps the background image, the tint colours and the music icon together.
    val uiState by model.uiState.collectAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        // A null currentBg falls back to index 0. An index outside customSceneList, or an entry
        // with a null imagePath, throws here.
        Image(
            painter = painterResource(customSceneList[uiState.currentBg ?: 0].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Both tint colours come from the same index as the background. midBrightness is that
        // colour at 60% alpha, and lightToDark is the colour at full strength.
        val midBrightness =
            listOfPrimaryColors[uiState.currentBg ?: 0].copy(alpha = 0.6f)
        val lightToDark = listOfPrimaryColors[uiState.currentBg ?: 0]

        // The gradient runs top to bottom: 10% black at the top, 40% black at 40% of the height,
        // the scene colour at 60% alpha at the 60% mark, and the solid scene colour at the bottom.
        // The pairs are spread with * because verticalGradient takes the stops as a vararg.
        val overlayGradient = Brush.verticalGradient(
            *arrayOf(
                0f to black_trans_10,
                0.4f to black_trans_40,
                0.6f to midBrightness,
                1f to lightToDark
            )
        )

        // Box children draw in order, so this order matters: image, then a flat 40% black scrim,
        // then the gradient, then the content. The music button and continue button are declared
        // last, so they sit on top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black.copy(alpha = 0.4f))
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(overlayGradient)
        )

        // windowInsetsPadding keeps the text clear of the status and navigation bars.
        // verticalScroll lets the column overflow on short screens instead of clipping.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(top = 16.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A fixed progress of 1f / 7f fills about 14% of the 152dp track. Applying clip after
            // width rounds both ends of that bar.
            LinearProgressIndicator(
                progress = 1f / 7f,
                modifier = Modifier
                    .padding(0.dp)
                    .padding(horizontal = 48.dp, vertical = 16.dp)
                    .width(152.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(R.color.white),
                backgroundColor = colorResource(R.color.white_trans_30),
            )

            Spacer(
                modifier = Modifier
                    .height(20.dp)
            )

            // fadeAnim goes from 0 to 1 after a 100ms delay and runs for the default 300ms with
            // EaseIn, so the title is fully visible at about 400ms. The later elements use 100,
            // 300, 500 and 700ms delays so they appear in sequence.
            Text(
                text = stringResource(R.string.the_motivation_trap),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fadeAnim(initVal = 0f, targetVal = 1f, delayInMillis = 100),
                color = white,
                textAlign = TextAlign.Center,
                style = MMTypography.titleSmall,
            )

            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )

            Text(
                text = stringResource(R.string.growth_needs_action),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fadeAnim(
                        initVal = 0f,
                        targetVal = 1f,
                        delayInMillis = 100,
                    ),
                color = white,
                textAlign = TextAlign.Center,
                style = MementoMoriCustomTypography.caption
            )

            Spacer(
                modifier = Modifier
                    .height(60.dp)
            )

            // The image starts fading at 300ms, once both headings have begun. Its empty
            // contentDescription gives no spoken label.
            Image(
                painter = painterResource(R.drawable.img_bolt_energy),
                contentDescription = "",
                modifier = Modifier
                    .size(160.dp)
                    .fadeAnim(
                        initVal = 0f,
                        targetVal = 1f,
                        delayInMillis = 300,
                    ),
            )

            Spacer(
                modifier = Modifier
                    .height(100.dp)
            )

            // This paragraph and the next one share a 500ms delay, so they fade in together. Both
            // are drawn at 60% white for a lower emphasis than the headings.
            Text(
                text = stringResource(R.string.you_know_a_lot_of_people),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(
                        initVal = 0f,
                        targetVal = 1f,
                        delayInMillis = 500,
                    ),
                color = white.copy(alpha = 0.6f),
                style = MMTypography.bodyMedium
            )

            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )

            Text(
                text = stringResource(R.string.too_much_motivtion_but_no_action),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(
                        initVal = 0f,
                        targetVal = 1f,
                        delayInMillis = 500,
                    ),
                color = white.copy(alpha = 0.6f),
                style = MMTypography.bodyMedium
            )
        }

        // The button is aligned to the top end of the outer Box, outside the scrolling column, so
        // it stays put while the text scrolls. dropUnlessResumed runs the click only while the
        // lifecycle is at least RESUMED.
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(top = 16.dp, end = 16.dp)
                .background(black_trans_40, CircleShape),
            onClick = dropUnlessResumed {
                model.toggleBgPlayState()
            },
            icon = if (uiState.isBgMusicPlaying == 0) {
                R.drawable.ic_music_note_sound_off_outline_blk_24
            } else R.drawable.ic_music_note_sound_on_outline_blk_24,
            iconTint = white
        )
        // This column is pinned to the bottom of the outer Box and overlays the scrolling content
        // rather than following it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // backgroundColor takes a Brush, so solid white is given as a two-stop gradient of the
            // same colour. With a 700ms delay, the button is the last element to fade in.
            ExtendedFloatingActionButton(
                onClick = dropUnlessResumed {
                    // Because of dropUnlessResumed, taps that arrive after this screen stops being
                    // resumed, for example during the navigation transition, are dropped. A quick
                    // double tap therefore does not push the destination twice.
                    navController.navigate("Onboarding03")
                },
                backgroundColor = Brush.verticalGradient(listOf(white, white)),
                text = {
                    Text(
                        stringResource(R.string.continuee),
                        style = MMTypography.labelLarge
                    )
                },
                shape = RoundedCornerShape(8.dp),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fadeAnim(
                        initVal = 0f,
                        targetVal = 1f,
                        delayInMillis = 700,
                    )
                    .height(48.dp)
                    .bounceClick()
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }


}


/**
 * Fades alpha and scales X and Y from their initial values to their targets after delayInMillis,
 * all over the same durationInMillis. With isEase false, tween falls back to its default easing.
 * For example, initValX = initValY = 0.8, delay 200, duration 400 grows the element from 80% to
 * full size between 200ms and 600ms while it fades in.
 */
fun Modifier.scaleFadeAnim(
    initAlpha: Float = 0f,
    targetAlpha: Float = 1f,
    initValX: Float = 1f,
    targetValX: Float = 1f,
    initValY: Float = 1f,
    targetValY: Float = 1f,
    delayInMillis: Long,
    durationInMillis: Int,
    easing: Easing = EaseInOut,
    isEase: Boolean = true
): Modifier = composed {
    // remember has no keys, so these Animatables survive recomposition. Changing the arguments
    // later does not reset them or restart the animation.
    val scaleX = remember { Animatable(initValX) }
    val scaleY = remember { Animatable(initValY) }
    val alpha = remember { Animatable(initAlpha) }

    // The effect runs once when the element enters composition. It is cancelled if the element
    // leaves, and it starts over from the initial values if the element comes back.
    LaunchedEffect(Unit) {
        delay(delayInMillis)
        // The two scale animations are launched as child coroutines so they run in parallel with
        // the alpha animation, which runs in the effect's own coroutine.
        launch {
            scaleX.animateTo(
                targetValue = targetValX,
                animationSpec = if (isEase) tween(durationInMillis, easing = easing) else tween(durationInMillis)
            )
        }
        launch {
            scaleY.animateTo(
                targetValue = targetValY,
                animationSpec = if (isEase) tween(durationInMillis, easing = easing) else tween(durationInMillis)
            )
        }
        alpha.animateTo(
            targetValue = targetAlpha,
            animationSpec = if (isEase) tween(durationInMillis, easing = easing) else tween(durationInMillis)
        )
    }

    // The values are read inside the graphicsLayer lambda, so each frame only updates the draw
    // layer.
    return@composed this.graphicsLayer {
        this.alpha = alpha.value
        this.scaleX = scaleX.value
        this.scaleY = scaleY.value
    }
}

/**
 * Slides the element from an initial dp offset (initValX, initValY) to a target dp offset, and
 * scales it from initialScale. Offsets are converted to pixels with the current density before
 * animating.
 */
fun Modifier.offsetScaleAnim(
    initValX: Float = 1f,
    targetValX: Float = 1f,
    initValY: Float = 1f,
    targetValY: Float = 1f,
    delayInMillis: Long = 0,
    durationInMillis: Int = 600,
    easing: Easing = EaseInOut,
    initialScale: Float = 0f
): Modifier = composed {
    val density = LocalDensity.current
    val offsetXdp = initValX
    val offsetYdp = initValY

    // The dp-to-px conversion uses the screen density. For example, at density 2.625, 20dp becomes
    // 52.5px.
    val offsetXRaw = with(density) { offsetXdp.dp.toPx() }
    val offsetYRaw = with(density) { offsetYdp.dp.toPx() }

    val targetXRaw = with(density) { targetValX.dp.toPx() }
    val targetYRaw = with(density) { targetValY.dp.toPx() }

    // The Animatables hold pixel values and are captured on first composition only. A later
    // density change does not move the start point.
    val offsetX = remember { Animatable(offsetXRaw) }
    val offsetY = remember { Animatable(offsetYRaw) }
    val scale = remember { Animatable(initialScale) }

    LaunchedEffect(Unit) {
        delay(delayInMillis)
        launch {
            offsetX.animateTo(targetXRaw, tween(durationInMillis, easing = easing))
        }
        launch {
            offsetY.animateTo(targetYRaw, tween(durationInMillis, easing = easing))
        }
        // Scale animates from initialScale toward targetValX, the same argument used as the
        // horizontal offset target. With the defaults, the offset stays at 1dp while the element
        // grows from scale 0 to 1.
        scale.animateTo(targetValX, tween(durationInMillis, easing = easing))
    }

    // graphicsLayer reads the scale when drawing, and offset reads the rounded pixel position
    // during placement. Neither read triggers recomposition.
    return@composed this
        .graphicsLayer {
            this.scaleX = scale.value
            this.scaleY = scale.value
        }
        .offset { IntOffset(offsetX.value.roundToInt(), offsetY.value.roundToInt()) }
}

/**
 * Fades the element from invisible to opaque while sliding it from a dp offset (initValX,
 * initValY) to a target offset. The defaults start 1dp right and 1dp down and end at 0. For
 * example, initValY = 40 makes the element rise 40dp into place.
 */
fun Modifier.offsetFadeAnim(
    initValX: Float = 1f,
    targetValX: Float = 0f,
    initValY: Float = 1f,
    targetValY: Float = 0f,
    delayInMillis: Long = 0,
    durationInMillis: Int = 600,
    easing: Easing = EaseInOut,
    isEase: Boolean = true
): Modifier = composed {
    val density = LocalDensity.current
    val offsetXdp = initValX
    val offsetYdp = initValY

    // Despite the padding names, these are pixel start positions for the offset modifier below.
    val paddingXRaw = with(density) { offsetXdp.dp.toPx() }
    val paddingYRaw = with(density) { offsetYdp.dp.toPx() }

    val targetXRaw = with(density) { targetValX.dp.toPx() }
    val targetYRaw = with(density) { targetValY.dp.toPx() }

    val paddingX = remember { Animatable(paddingXRaw) }
    val paddingY = remember { Animatable(paddingYRaw) }
    // Alpha always runs from 0 to 1, whatever arguments are passed.
    val alpha = remember { Animatable(0f) }

    LaunchedEffect(Unit) {
        delay(delayInMillis)
        launch {
            alpha.animateTo(
                targetValue = 1f,
                animationSpec = if (isEase) tween(durationInMillis, easing = easing) else tween(durationInMillis)
            )
        }
        launch {
            // isEase only affects the alpha animation. Both offset animations always use the given
            // easing.
            paddingX.animateTo(targetXRaw, tween(durationInMillis, easing = easing))
        }
        paddingY.animateTo(targetYRaw, tween(durationInMillis, easing = easing))
    }

    // The last expression of the composed block is the returned modifier. The offset is applied
    // first, then the alpha layer.
    this
        .offset {
            IntOffset(paddingX.value.roundToInt(), paddingY.value.roundToInt())
        }
        .graphicsLayer {
            this.alpha = alpha.value
        }
}


/**
 * Animates alpha from initVal to targetVal once, after delayInMillis. The defaults 1f→1f change
 * nothing, so callers pass initVal = 0f to fade in. For example, delay 500 keeps the element
 * invisible for 500ms, then fades it in over 300ms, so it is fully shown at 800ms.
 */
fun Modifier.fadeAnim(
    initVal: Float = 1f,
    targetVal: Float = 1f,
    delayInMillis: Long = 0,
    durationInMillis: Int = 300,
    easing: Easing = EaseIn,
    isEase: Boolean = true
): Modifier = composed {
    val alpha = remember { Animatable(initVal) }

    LaunchedEffect(Unit) {
        delay(delayInMillis)
        alpha.animateTo(
            targetValue = targetVal,
            animationSpec = if (isEase) tween(durationInMillis, easing = easing) else tween(durationInMillis)
        )
    }
    return@composed this.graphicsLayer {
        this.alpha = alpha.value
    }
}

fun Modifier.listCardAnim(
    initVal: Float = 0f,
    targetVal: Float = 1f,
    delayInMillis: Long = 0,
    durationInMillis: Int = 300,
    easing: Easing = EaseIn,
    isEase: Boolean = true
): Modifier = composed {
    val alpha = remember { Animatable(initVal) }
    val scaleY = remember { Animatable(0f) }
    // offsetY starts at 64 raw pixels rather than dp, so the visible slide distance depends on
    // screen density.
    val offsetY = remember { Animatable(64f) }

    LaunchedEffect(Unit) {
        delay(delayInMillis)
        launch {
            // The alpha animation always uses the given easing, whatever isEase is set to.
            alpha.animateTo(targetVal, tween(durationInMillis, easing = easing))
        }
        launch {
            scaleY.animateTo(
                targetValue = 0f,
                animationSpec = if (isEase) tween(durationInMillis, easing = easing) else tween(durationInMillis)
            )
        }
        // Card slides up into place
        offsetY.animateTo(0f, tween(durationInMillis, easing = easing))
    }

    // Alpha is applied in the draw layer and position in the offset lambda, so each animation
    // frame avoids recomposition.
    return@composed this
        .graphicsLayer {
            this.alpha = alpha.value
        }
        .offset {
            IntOffset(scaleY.value.roundToInt(), offsetY.value.roundToInt())
        }
}
