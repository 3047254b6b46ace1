/*
 * Runs a timed breathing exercise screen with a slowly pulsing background, a looping breathing
 * animation with a countdown, and volume and info controls shown in a modal bottom sheet. Every
 * composable here collects EnergizeViewModel's uiState on its own and reports user actions back
 * through view model calls, so the view model is the single owner of state. Entering the screen
 * triggers one-time setup: stored volumes, the habit record, keep-screen-on and a refresh. The
 * back handler, the top bar button and the finish button each free the media player and release
 * the screen-on flag before navigating. Only the finish button also logs the habit.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import android.animation.Animator
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Slider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.airbnb.lottie.LottieAnimationView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

@Composable
fun EnergizeScreen(
    navController: NavHostController,
    habitStatusPojoId: Int,
    energizeViewModel: EnergizeViewModel = hiltViewModel()
) {
    // collectAsState turns the view model's flow into Compose state, so each read of uiState.value
    // in this body recomposes the screen when a new state is emitted.
    val uiState = energizeViewModel.uiState.collectAsState()
    // Keyed on Unit, so the block runs once when the screen enters composition and not on
    // recomposition. A different habitStatusPojoId arriving while the screen stays composed would
    // not be reloaded. keepScreenOn here is paired with releaseScreenOn on every exit path below.
    LaunchedEffect(Unit) {
        energizeViewModel.apply {
            readBgVolumeValue()
            readGuidingBellVolumeValue()
            getCurrentHabitStatusPojo(habitStatusPojoId)
            keepScreenOn()
            refresh()
        }
    }

    // System back frees the media player and releases the screen-on flag before popping.
    BackHandler {
        energizeViewModel.onBackPressedRemoveMediaPlayer()
        energizeViewModel.releaseScreenOn()
        navController.popBackStack()
    }

    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Scale runs from 1 to 1.2 over 7000 ms and then back, so one full breathe-in and breathe-out
    // of the image takes 14 s. Combined with ContentScale.Crop, the image grows past the screen
    // edges instead of leaving gaps.
    val bgScale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(7000),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet's presence is driven only by isBottomSheetVisible. Dismissing it reports false
    // with id 0, so the id also resets to the background-volume sheet.
    if (uiState.value.isBottomSheetVisible) ModalBottomSheet(
        onDismissRequest = {
            energizeViewModel.toggleBtmSheet(
                false,
                0
            )
        },
        sheetState = sheetState,
        dragHandle = {
            BottomSheetHeaderStrip(listOfSecondaryColors[uiState.value.currentBg ?: 0])
        },
        contentWindowInsets = { WindowInsets(0) }
    ) {
        // The ids match the three buttons in ProgressBarButtonContainer. Any other id opens a
        // sheet with no content.
        when (uiState.value.bottomSheetId) {
            0 -> BgVolumeBtmSheet(energizeViewModel)
            1 -> GuidingBellVolumeBtmSheet(energizeViewModel)
            2 -> RiseBreathingExerciseInfoBtmSheet(
                uiState.value.currentBg ?: 0,
                { energizeViewModel.toggleBtmSheet(false, 0) }
            )
        }
    }

    // Box children draw in order: the scaled image first, then the gradient overlay, then the
    // interactive content on top.
    Box(modifier = Modifier.fillMaxSize()) {

        Image(
            painter = painterResource(R.drawable.bg_img_grass_1),
            contentDescription = "RiseBgImage",
            modifier = Modifier
                .fillMaxSize()
                .scale(bgScale),
            contentScale = ContentScale.Crop
        )
        // The gradient has three stops and black appears twice, so the pink tint fades out over
        // the top half and the lower half stays uniformly dark at 70% opacity.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.pink_500)
                                .copy(alpha = 0.7f),
                            colorResource(R.color.black)
                                .copy(alpha = 0.7f),
                            colorResource(R.color.black)
                                .copy(alpha = 0.7f)
                        )
                    )
                )
        )
        // Status bar padding keeps the top bar and the FAB layer below the system status bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {
            // A tap anywhere on the content closes an open sheet and calls isContainer2Visible.
            // dropUnlessResumed runs the block only while the lifecycle is resumed, so taps during
            // a navigation transition are ignored.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize()
                    .noRippleClickable(dropUnlessResumed {
                        energizeViewModel.toggleBtmSheet(false, 0)
                        energizeViewModel.isContainer2Visible()
                    }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Int passed to this callback is ignored and a single entry is popped. Unlike
                // the finish button, this path does not update the habit log.
                TopBarEnergizeScreen(
                    { navController.popBackStack() },
                    energizeViewModel
                )
                EnergizeScreenAnimationContainer(energizeViewModel)
            }

            // Order matters: audio and the screen-on flag are released before popping. The log is
            // written only when a habit record was loaded. popBackStack("MyTime", false) pops
            // everything above that route and keeps MyTime itself on the stack.
            FloatingActionButton(
                onClick = {
                    energizeViewModel.onBackPressedRemoveMediaPlayer()
                    energizeViewModel.releaseScreenOn()
                    uiState.value.currentHabitStatusPojo?.let { energizeViewModel.updateRoutineHabitLog(it) }
                    navController.popBackStack("MyTime", false)
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp),
                backgroundColor = colorResource(R.color.white)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_play_arrow_circle_outline),
                    contentDescription = "Finish Rise",
                    modifier = Modifier.size(32.dp),
                    tint = colorResource(R.color.black),
                )
            }

            // The 88 dp bottom padding clears the FAB: its default 56 dp size plus 16 dp of
            // padding is 72 dp, which leaves a 16 dp gap above it.
            if (uiState.value.isContainer2Visible) Column(
                modifier = Modifier
                    .padding(bottom = 88.dp)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ProgressBarButtonContainer(energizeViewModel)
            }
        }
    }
}

/**
 * Shows the inhale/exhale prompt, the breathing animation and the remaining time. The view model
 * ticks the timer, and Lottie end events drive the bell.
 */
@Composable
fun EnergizeScreenAnimationContainer(energizeViewModel: EnergizeViewModel) {
    val uiState = energizeViewModel.uiState.collectAsState()

    // Runs once on entry. It starts the countdown and rings the bell immediately at the bell
    // volume current at that moment, before the first animation segment ends.
    LaunchedEffect(Unit) {
        energizeViewModel.startCountDownTimer()
        energizeViewModel.bellBreathStartMediaPlayer(uiState.value.guidingBellVol)
    }
    // Read inside the AndroidView update block to choose between playAnimation and pauseAnimation.
    val isPlayingAnim = remember { mutableStateOf(true) }

    // 0 selects the first frame segment and 1 selects the second. This is remembered Compose
    // state, so changing it re-runs the AndroidView update block.
    val currentAnimation = remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = uiState.value.inhaleExhaleText,
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodyMedium,
            textAlign = TextAlign.Center
        )
        // When the flag is set, the two segments alternate. Otherwise a view with the same file is
        // created with a bell-only listener and an empty update block, so no frame range or play
        // call is applied from here.
        if (uiState.value.isLottieAnimationIsVisible) {
            AndroidView(
                factory = { context: Context ->
                    LottieAnimationView(context).apply {
                        // The listener captures the State objects rather than their values. The
                        // bell volume read at each animation end is therefore the slider's latest
                        // value, not the value at view creation.
                        addAnimatorListener(
                            object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}

                                // Switches between the inhale and exhale frame ranges and rings the bell
                                override fun onAnimationEnd(animation: Animator) {
                                    currentAnimation.intValue = if (currentAnimation.intValue == 0) 1 else 0
                                    energizeViewModel.bellBreathStartMediaPlayer(uiState.value.guidingBellVol)
                                }

                                override fun onAnimationCancel(animation: Animator) {}

                                override fun onAnimationRepeat(animation: Animator) {}
                            }
                        )
                        // The factory runs only once per view instance, so the listener and the
                        // animation file are attached once.
                        setAnimation(R.raw.lottie_breathe_floral_white)
                    }
                },
                modifier = Modifier
                    .size(400.dp)
                    .padding(16.dp),
                update = {
                    if (currentAnimation.intValue == 0) {
                        // Because update reads currentAnimation, each flip in onAnimationEnd
                        // re-runs this block. It sets the new range and plays again, which creates
                        // the loop. Segment lengths are 240 and 480 frames; at speeds 0.67 and 4,
                        // they take about 358 and 120 frame-times, so the second segment is
                        // roughly three times shorter.
                        it.setMinAndMaxFrame(0, 240)
                        it.speed = 0.67f
                    } else {
                        it.setMinAndMaxFrame(660, 1140)
                        it.speed = 4f
                    }
                    if (isPlayingAnim.value) {
                        // playAnimation starts from the start of the newly set min/max range, so
                        // each segment plays from its own beginning.
                        it.playAnimation()
                    } else {
                        it.pauseAnimation()
                    }
                }
            )
        } else {
            AndroidView(
                factory = { context: Context ->
                    LottieAnimationView(context).apply {
                        addAnimatorListener(
                            object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    // Without segment switching, the bell still rings at each
                                    // animation end, using the current bell volume.
                                    energizeViewModel.bellBreathStartMediaPlayer(uiState.value.guidingBellVol)
                                }

                                override fun onAnimationCancel(animation: Animator) {}

                                override fun onAnimationRepeat(animation: Animator) {}
                            }
                        )
                        setAnimation(R.raw.lottie_breathe_floral_white)
                    }
                },
                modifier = Modifier
                    .size(400.dp)
                    .padding(16.dp),
                update = {}
            )
        }
        // Integer division and remainder split seconds into minutes and seconds: for example, 125
        // becomes "2 m 5 s". Seconds are not zero-padded, so 60 shows "1 m 0 s".
        Text(
            text = "${uiState.value.totalTimeLeft / 60} m " + "${uiState.value.totalTimeLeft % 60} s",
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodyMedium,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Back button plus a centred title. The title shows only while the control container is visible,
 * so it toggles together with the bottom controls on a content tap.
 */
@Composable
fun TopBarEnergizeScreen(
    navigateTo: (Int) -> Unit,
    energizeViewModel: EnergizeViewModel
) {
    val uiState = energizeViewModel.uiState.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(56.dp)
    ) {
        // navigateTo runs first, then audio and the screen-on flag are released in the same click
        // handler. All three calls complete before the next frame.
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .background(black_trans_50, RoundedCornerShape(50)),
            onClick = {
                navigateTo(0)
                energizeViewModel.onBackPressedRemoveMediaPlayer()
                energizeViewModel.releaseScreenOn()
            },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )
        if (uiState.value.isContainer2Visible) Text(
            text = stringResource(R.string.rise),
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            color = white,
            style = MMTypography.titleSmall,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Progress bar over three buttons that open the bottom sheet. Each button passes the id that
 * EnergizeScreen's when block maps to the sheet content.
 */
@Composable
fun ProgressBarButtonContainer(energizeViewModel: EnergizeViewModel) {
    val uiState = energizeViewModel.uiState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Converting to Float before dividing avoids integer division: for example, 30 of 120
        // gives 0.25 instead of 0.
        val progress = uiState.value.liPrInProgressValue.toFloat() / uiState.value.liPrInMaxValue
        // The 104 dp horizontal padding narrows the bar so it spans only the middle of the screen.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 104.dp)
                .padding(top = 16.dp)
                .height(4.dp),
            color = white,
            backgroundColor = white_trans_30,
            strokeCap = StrokeCap.Round
        )

        // SpaceEvenly spreads the three buttons equally within the width left after the 80 dp side
        // padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 80.dp, top = 80.dp, end = 80.dp, bottom = 32.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            CustomIconButton(
                modifier = Modifier.background(black_trans_50, RoundedCornerShape(50)),
                onClick = { energizeViewModel.toggleBtmSheet(true, 0) },
                icon = R.drawable.ic_landscape_mountain_scene_outline_blk_24,
                iconTint = white
            )
            CustomIconButton(
                modifier = Modifier.background(black_trans_50, RoundedCornerShape(50)),
                onClick = { energizeViewModel.toggleBtmSheet(true, 1) },
                icon = R.drawable.ic_music_note_sound_on_outline_blk_24,
                iconTint = white
            )
            CustomIconButton(
                modifier = Modifier.background(black_trans_50, RoundedCornerShape(50)),
                onClick = { energizeViewModel.toggleBtmSheet(true, 2) },
                icon = R.drawable.ic_info_outline_blk_24,
                iconTint = white
            )
        }
    }
}

/**
 * Sheet for the background sound volume. Every slider move updates the stored volume, refreshes
 * the slider value and calls addMediaPlayer with the raw value.
 */
@Composable
fun BgVolumeBtmSheet(energizeViewModel: EnergizeViewModel) {
    val uiState = energizeViewModel.uiState.collectAsState()
    // Null falls back to the first colour pair, matching the fallback used by the sheet's drag
    // handle.
    val currentBg = uiState.value.currentBg ?: 0
    Box(
        modifier = Modifier
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    listOfSecondaryColors[currentBg],
                    listOfPrimaryColors[currentBg]
                )
            )
        )
        .zIndex(5f)) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_landscape_mountain_scene_outline_blk_24),
                contentDescription = "Sound Button",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterHorizontally),
                tint = dream_cream
            )
            Text(
                text = "Background Volume",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodyMedium,
                textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 48.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {

                // Weights 0.2, 0.6 and 0.2 split the row's width between the two icons and the
                // slider, whatever the screen width.
                Icon(
                    painter = painterResource(R.drawable.ic_speaker_volume_off_mute_outline_blk_24),
                    contentDescription = "volumeOffIcon",
                    modifier = Modifier
                        .size(32.dp)
                        .weight(0.2f),
                    tint = dream_cream
                )

                // The slider shows bgVolSlidervalue rather than its own state, so the thumb moves
                // only after the view model emits the updated value. The range is 0 to 20, and
                // that raw value goes straight to addMediaPlayer.
                Slider(
                    value = uiState.value.bgVolSlidervalue,
                    onValueChange = {
                        energizeViewModel.updateBgVolume(it)
                        energizeViewModel.updateBgVolumeSliderValue()
                        energizeViewModel.addMediaPlayer(it)
                    },
                    modifier = Modifier.weight(0.6f),
                    valueRange = 0f..20f,
                    onValueChangeFinished = {},
                    colors = SliderDefaults.colors(
                        thumbColor = white,
                        activeTrackColor = white,
                        inactiveTrackColor = white_trans_30
                    )
                )

                Icon(
                    painter = painterResource(R.drawable.ic_speaker_volume_up_outline_blk_24),
                    contentDescription = "volumeOnIcon",
                    modifier = Modifier
                        .size(32.dp)
                        .weight(0.2f),
                    tint = dream_cream
                )
            }
        }
    }
}

/**
 * Sheet for the guiding bell volume, laid out like the background sheet but anchored to the top of
 * its box.
 */
@Composable
fun GuidingBellVolumeBtmSheet(energizeViewModel: EnergizeViewModel) {
    val uiState = energizeViewModel.uiState.collectAsState()
    // Same null fallback as in BgVolumeBtmSheet, so both sheets use the same colours for a given
    // background.
    val currentBg = uiState.value.currentBg ?: 0
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    listOfSecondaryColors[currentBg],
                    listOfPrimaryColors[currentBg]
                )
            )
        )
        .zIndex(5f)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_music_note_sound_on_outline_blk_24),
                contentDescription = "Sound Button",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterHorizontally),
                tint = dream_cream
            )
            Text(
                text = "Guiding bell volume",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = dream_cream.copy(0.6f),
                style = MMTypography.bodyMedium,
                textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 48.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {

                Icon(
                    painter = painterResource(R.drawable.ic_speaker_volume_off_mute_outline_blk_24),
                    contentDescription = "volumeOffIcon",
                    modifier = Modifier
                        .size(32.dp)
                        .weight(0.2f),
                    tint = dream_cream
                )

                // Bound directly to guidingBellVol, the same field passed to
                // bellBreathStartMediaPlayer. No player is touched here, so a new volume is first
                // heard at the next bell, when an animation segment ends.
                Slider(
                    value = uiState.value.guidingBellVol,
                    onValueChange = {
                        energizeViewModel.updateGuidingBellVolume(it)
                        energizeViewModel.updateBellVolumeSliderValue()
                    },
                    modifier = Modifier.weight(0.6f),
                    valueRange = 0f..20f,
                    onValueChangeFinished = {},
                    colors = SliderDefaults.colors(
                        thumbColor = white,
                        activeTrackColor = white,
                        inactiveTrackColor = white_trans_30
                    )
                )

                Icon(
                    painter = painterResource(R.drawable.ic_speaker_volume_up_outline_blk_24),
                    contentDescription = "volumeOnIcon",
                    modifier = Modifier
                        .size(32.dp)
                        .weight(0.2f),
                    tint = dream_cream
                )
            }
        }
    }
}
