/*
 * Builds a guided breathing screen and two volume panels in Compose. The screen stacks a cropped
 * background image, a tinted gradient and an inset-padded content layer. It combines a top bar, a
 * Lottie animation block, a progress bar with playback buttons and a sound button. Inside the
 * animation block, remembered state is shared between a classic LottieAnimationView's listener and
 * its AndroidView update lambda. Each finished segment flips the segment index, which recomposes
 * the view and reloads its frame range and speed. The two volume panels are standalone gradient
 * boxes holding sliders and icons.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import android.animation.Animator
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Children of the outer Box are drawn in declaration order, so the image sits at the back, the
 * gradient tints it, and the inset-padded content layer is drawn on top of both.
 */
@Preview()
@Composable
fun EnergizeScreen(){
    Box(
        modifier = Modifier
            .fillMaxSize()
    ){
        // Crop scales the drawable to cover the whole screen and trims whatever overflows, so the
        // background never leaves empty bands on tall or wide displays.
        Image(
            painter = painterResource(id = R.drawable.bg_img_grass_1),
            contentDescription = "RiseBgImage",
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop)

        // Three equally spaced colours put pink at the top edge and black at both the midpoint and
        // the bottom, so the lower half is a uniform 70% black and the upper half fades from pink.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = Brush.verticalGradient(listOf(
                    colorResource(id = R.color.pink_500).copy(0.7f),
                    colorResource(id = R.color.black).copy(0.7f),
                    colorResource(id = R.color.black).copy(0.7f))))
        )
        // Status-bar insets keep the top bar and title from drawing under the system status bar,
        // while the two layers behind still run edge to edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
        ){
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                TopBarEnergizeScreen()
                EnergizeScreenAnimationContainer()
            }
            // This text is a sibling of the Column in the same Box, so it overlays the 56dp top
            // bar, centred horizontally 16dp below the inset edge, instead of being pushed down by
            // it.
            Text(text = "Rise",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = white,
                style = mementoMoriTypography.titleMedium,
                textAlign = TextAlign.Center
            )
            // The button's click handler is empty, so tapping it changes no state on this screen.
            FloatingActionButton(onClick = {
            },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp),
                backgroundColor = colorResource(id = R.color.white),
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_volume_up_24),
                    contentDescription = "Sound Button",
                    modifier = Modifier.size(24.dp),
                    tint = black)
            }

            // An 88dp bottom padding lifts the progress column clear of the floating button. That
            // button is a standard 56dp button with 16dp of bottom padding, which uses 72dp and
            // leaves a 16dp gap between the two.
            Column(
                modifier = Modifier
                    .padding(bottom = 88.dp)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ProgressBarButtonContainer()
            }

        }

    }
}

/**
 * Plays one breathing animation in two alternating frame segments and frames it with a prompt
 * above and a time label below.
 */
@Composable
fun EnergizeScreenAnimationContainer(){
    val riseAnim1ClipSpec = LottieClipSpec.Frame(0,240)
    val riseAnim2ClipSpec = LottieClipSpec.Frame(660,1140)
    // When this flag is true, each update pass restarts playback; when it is false, the update
    // lambda cancels the view. A tap on the animation sets it to false, and nothing in this file
    // sets it back to true.
    val isAnim1Playing = remember {
        mutableStateOf(true)
    }
    val isAnim2Playing = remember {
        mutableStateOf(false)
    }
    // This value selects the segment: 0 plays frames 0 to 240 at 0.67x speed, and 1 plays frames
    // 660 to 1140 at 4x. The listener writes it and the update lambda reads it, so each write
    // triggers a new update pass.
    val currentAnimation = remember{
        mutableStateOf(0)
    }
    val composition01 = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_breathe_floral_white))
    val composition2 = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_breathe_floral_white))
    val composition3 = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_breathe_floral_white))

    val progressAnim01 = animateLottieCompositionAsState(composition = composition2.value,
        isPlaying = isAnim1Playing.value,
        clipSpec = riseAnim1ClipSpec,
        speed = 0.67F
    )
    val progressAnim02 = animateLottieCompositionAsState(composition = composition3.value,
        isPlaying = isAnim2Playing.value,
        clipSpec = riseAnim2ClipSpec,
        speed = 4F)
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Text(text = "Inhale from nose.....",
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = white_trans_70,
            style = mementoMoriTypography.bodyMedium,
            textAlign = TextAlign.Center)

        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        ){
            // The factory runs once, when the view is first created. The listener it attaches
            // captures the remembered currentAnimation state, so writes from the animator's
            // callback reach Compose and schedule recomposition.
            AndroidView(factory = { context ->
                val lottieAnimationView = LottieAnimationView(context)
                lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                    }

                    // Switch to the other clip segment once the current one finishes
                    override fun onAnimationEnd(p0: Animator) {
                        // The value toggles 0 to 1 and 1 to 0, and any other value falls back to
                        // 0. This keeps the index within the two cases that the update lambda
                        // handles.
                        currentAnimation.value = when (currentAnimation.value){
                            0 -> 1
                            1 -> 0
                            else -> 0
                        }
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }
                })
                lottieAnimationView.setAnimation(R.raw.lottie_breathe_floral_white)
                lottieAnimationView
            }, modifier = Modifier
                .clickable {
                    // Only the play flag changes here. The update lambda reads that flag, so the
                    // tap leads to an update pass that calls cancelAnimation.
                    isAnim1Playing.value = false
                }
                .padding(16.dp),
                update = {
                    if (currentAnimation.value == 0){
                        // Segment 0 is 240 frames at 0.67x speed, which takes about as long as 358
                        // frames at normal speed. Segment 1 is 480 frames at 4x, which takes about
                        // as long as 120 frames. The first segment therefore lasts roughly three
                        // times as long as the second.
                        it.setMinAndMaxFrame(0,240)
                        it.speed = 0.67F
                    }else{
                        // setMinAndMaxFrame limits playback to the given range, so playAnimation
                        // starts from frame 660 and ends at 1140, which fires onAnimationEnd
                        // again.
                        it.setMinAndMaxFrame(660,1140)
                        it.speed = 4F
                    }
                    when (isAnim1Playing.value) {
                        true -> {
                            it.playAnimation()
                        }
                        else -> {
                            it.cancelAnimation()
                        }
                    }

                }
            )
        }

        // This label is a fixed string and is not computed from the animation or any timer.
        Text(text = "60 m 30 s",
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = white_trans_70,
            style = mementoMoriTypography.bodyMedium,
            textAlign = TextAlign.Center)

    }

}

/**
 * A 56dp-high row that holds a single back icon aligned to the start edge, with an empty click
 * handler.
 */
@Composable
fun TopBarEnergizeScreen(){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        IconButton(onClick = {
        }) {
            Icon(painter = painterResource(id = R.drawable.ic_arrow_back_24), contentDescription = "Back Button", modifier = Modifier.size(24.dp))
        }

    }
}

/**
 * Stacks a progress line above a row of three icon buttons: back, pause and done.
 */
@Composable
fun ProgressBarButtonContainer(){
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // A fixed progress of 0.6 fills 60% of the track. The 104dp side padding narrows the line
        // on each side, and the modifier order gives a 16dp gap above a 4dp-tall line.
        LinearProgressIndicator(progress = (0.6F), modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 104.dp)
            .padding(top = 16.dp)
            .height(4.dp), color = white)

        // The 80dp side padding leaves a central strip, and SpaceEvenly places the three 48dp icon
        // buttons across it with equal gaps before, between and after them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 80.dp, top = 80.dp, end = 80.dp, bottom = 32.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ){
            IconButton(onClick = { }) {
                Icon(painter = painterResource(id = R.drawable.ic_arrow_back_24), contentDescription = "Back Button", modifier = Modifier.size(24.dp))
            }
            IconButton(onClick = { }) {
                Icon(painter = painterResource(id = R.drawable.ic_pause), contentDescription = "Pause Button", modifier = Modifier.size(24.dp))
            }
            IconButton(onClick = { }) {
                Icon(painter = painterResource(id = R.drawable.ic_done), contentDescription = "Done Button", modifier = Modifier.size(24.dp))
            }
        }
    }
}

/**
 * Builds a background-volume panel: a landscape icon and label above a row that holds a slider
 * between two speaker icons, all on a white-to-pastel gradient.
 */
@Composable
fun BgVolumeBtmSheet(){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(brush = Brush.verticalGradient(listOf(colorResource(id = R.color.white), colorResource(id = R.color.peach_pastel))))
            .zIndex(5F)
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ){
            Icon(painter = painterResource(id = R.drawable.ic_landscape_mountain_scene_outline_blk_24),
                contentDescription = "Sound Button",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterHorizontally),
                tint = black
            )
            Text(text = "Background Volume", modifier = Modifier.fillMaxWidth(), color = black, style = mementoMoriTypography.bodyMedium, textAlign = TextAlign.Center)
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ){
                Icon(painter = painterResource(
                    id = R.drawable.ic_speaker_volume_off_mute_outline_blk_24),
                    contentDescription = "volumeOffIcon",
                    modifier = Modifier
                        .size(20.dp)
                        .weight(0.2F),
                    tint = black)
                // The value is fixed at 4 and onValueChange is empty, so the thumb stays at 4/20,
                // which is 20% of the track. steps = 0 makes the range continuous rather than
                // snapping to stops.
                Slider(value = 4F, onValueChange = { },
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 20.dp),
                    onValueChangeFinished = { },
                    colors =SliderDefaults.colors(thumbColor = black, activeTrackColor = black, inactiveTrackColor = black_trans_30),
                    steps = 0,
                    thumb = {
                            SliderDefaults.Thumb(
                                interactionSource = remember { MutableInteractionSource() },
                                enabled = true,
                                colors = SliderDefaults.colors(thumbColor = black)

                    ) },
                    valueRange = 0f..20f
                )
                Icon(painter = painterResource(
                    id = R.drawable.ic_speaker_volume_off_mute_outline_blk_24),
                    contentDescription = "volumeOffIcon",
                    modifier = Modifier
                        .size(20.dp)
                        .weight(0.2F),
                    tint = black
                )
            }
        }
    }
}

/**
 * Builds the guiding-bell panel with the same gradient and zIndex as the background-volume panel,
 * but with a stacked icon, label and single slider and no side icons.
 */
@Composable
fun GuidingBellVolumeBtmSheet(){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(brush = Brush.verticalGradient(listOf(colorResource(id = R.color.white), colorResource(id = R.color.peach_pastel))))
            .zIndex(5F)
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Icon(painter = painterResource(id = R.drawable.ic_music_note_sound_on_outline_blk_24),
                contentDescription = "Sound Button",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterHorizontally),
                tint = black
            )
            Text(text = "Guiding bell volume", modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp), color = black, style = mementoMoriTypography.bodyMedium, textAlign = TextAlign.Center)
            // The thumb stays at 3 on the 0 to 20 range, which is 15% along the track, because the
            // value is constant and the change callbacks are empty.
            Slider(value = 3F, onValueChange = { },
                modifier = Modifier
                    .padding(20.dp),
                onValueChangeFinished = { },
                colors =SliderDefaults.colors(thumbColor = black, activeTrackColor = black, inactiveTrackColor = black_trans_30),
                steps = 0,
                thumb = {
                    SliderDefaults.Thumb(
                        interactionSource = remember { MutableInteractionSource() },
                        enabled = true,
                        colors = SliderDefaults.colors(thumbColor = black)

                    ) },
                valueRange = 0f..20f
            )
        }
    }
}
