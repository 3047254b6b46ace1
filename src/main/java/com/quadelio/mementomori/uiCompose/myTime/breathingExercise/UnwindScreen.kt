/*
 * Shows a timed breathing session: a slowly zooming background image under a dark gradient, a
 * Lottie breathing animation with a countdown, and a control panel, revealed by tapping, whose
 * buttons open bottom sheets for two volume sliders and an info sheet. All composables here
 * collect the same UnwindScreenViewModel uiState flow and send each user action back to that view
 * model. Shared flags such as isBottomSheetVisible, bottomSheetId, isContainer2Visible and
 * currentBg keep the sheets, the panel and the top bar in step. UnwindScreen does the one-time
 * setup on entry and owns the exits; UnwindScreenCustomAnimationContainer starts the countdown and
 * the bell and replays the bell when an animation run ends. Each of the three exits (system back,
 * the done button and the top bar arrow) calls releaseScreenOn and onBackPressedRemoveMediaPlayer,
 * and only the done button also calls updateRoutineHabitLog.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import android.animation.Animator
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.UnwindScreenViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Root of the screen; habitStatusPojoId selects the habit record loaded on entry, which the done
 * button later hands to updateRoutineHabitLog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnwindScreen(
    navController: NavHostController,
    habitStatusPojoId: Int,
    unwindScreenViewModel: UnwindScreenViewModel = hiltViewModel()
) {
    val uiState by unwindScreenViewModel.uiState.collectAsState()

    // Keyed on Unit, so these calls run once when the screen enters composition, not on every
    // recomposition. They run in order: both stored volumes are read before the habit record is
    // fetched and refresh is called.
    LaunchedEffect(Unit) {
        unwindScreenViewModel.run {
            readBgVolumeValue()
            readGuidingBellVolumeValue()
            keepScreenOn()
            getCurrentHabitStatusPojo(habitStatusPojoId)
            refresh()
        }
    }

    // Intercepts the system back gesture so the screen-on flag and media player are released
    // before leaving. It pops only one back stack entry, while the done button pops back to the
    // MyTime route.
    BackHandler {
        unwindScreenViewModel.releaseScreenOn()
        unwindScreenViewModel.onBackPressedRemoveMediaPlayer()
        navController.popBackStack()
    }

    val infiniteTransition = rememberInfiniteTransition("")
    // Eases from 1x to 2x over 7000 ms and then back again, so one full zoom in and out takes 14
    // seconds; it drives the background image scale below.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(7000),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Only one sheet exists at a time; bottomSheetId picks its content, and toggleBtmSheet both
    // shows it and sets the id.
    if (uiState.isBottomSheetVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                unwindScreenViewModel.toggleBtmSheet(
                    state = false,
                    btmSheetId = 0
                )
            },
            sheetState = sheetState,
            dragHandle = {
                BottomSheetHeaderStrip(
                    bgColor = listOfSecondaryColors[uiState.currentBg ?: 0]
                )
            },
            contentWindowInsets = { WindowInsets(0) },
            content = {
                when(uiState.bottomSheetId){
                    // Ids 0, 1 and 2 match the three panel buttons in
                    // UnwindScreenProgressBarButtonContainer; any other id opens a sheet with no
                    // content.
                    0 ->{
                        BgVolumeBtmSheet(unwindScreenViewModel = unwindScreenViewModel)
                    }
                    1 ->{
                        GuidingBellVolumeBtmSheet(unwindScreenViewModel = unwindScreenViewModel)
                    }
                    2 -> {
                        RelaxBreathingExerciseInfoBtmSheet(
                            currentBg = uiState.currentBg ?: 0,
                            onClick = { unwindScreenViewModel.run { toggleBtmSheet(false, 0) } }
                        )
                    }
                }
            }
        )
    }

    Box(modifier = Modifier.fillMaxSize()){
        // Layers are stacked in order: the scaled image, then a 70% alpha gradient over it, then
        // the interactive content, which is padded for the status bar. ContentScale.Crop keeps the
        // image filling the screen while it zooms.
        Image(
            painter = painterResource(id = R.drawable.bg_img_mountain_2),
            contentDescription = "RelaxScreenBgImage",
            modifier = Modifier
                .fillMaxSize()
                .scale(scale = scale),
            contentScale = ContentScale.Crop
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colorResource(id = R.color.purple_1000).copy(alpha = 0.7f),
                            colorResource(id = R.color.black).copy(alpha = 0.7f),
                            colorResource(id = R.color.black).copy(alpha = 0.7f)
                        )
                    )
                )
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
        ){
            // A tap anywhere on the content calls toggleBtmSheet with state false and then
            // isContainer2Visible. dropUnlessResumed ignores the tap unless the lifecycle is at
            // least RESUMED, so taps during a transition do nothing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize()
                    .noRippleClickable(onClick = dropUnlessResumed {
                        unwindScreenViewModel.run {
                            toggleBtmSheet(
                                state = false,
                                btmSheetId = 1
                            )
                            isContainer2Visible()
                        }
                    })
            ){
                TopBarUnwindScreen(
                    navigateTo = { navController.popBackStack() },
                    unwindScreenViewModel = unwindScreenViewModel
                )
                UnwindScreenCustomAnimationContainer(
                    unwindScreenViewModel = unwindScreenViewModel
                )

            }

            // Done button. It releases the screen-on flag and the media player first. It logs the
            // habit only if a habit record has loaded; a null record skips logging but still
            // navigates. It then pops to the MyTime route while keeping MyTime itself on the
            // stack.
            FloatingActionButton(
                onClick = {

                    unwindScreenViewModel.releaseScreenOn()
                    unwindScreenViewModel.onBackPressedRemoveMediaPlayer()
                    uiState.currentHabitStatusPojo?.let { unwindScreenViewModel.updateRoutineHabitLog(it) }
                    navController.popBackStack(
                        route = "MyTime",
                        inclusive = false
                    )
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp),
                backgroundColor = colorResource(id = R.color.white)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_tick_check_wht_24),
                    contentDescription = "Done Button",
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(id = R.color.black),
                )
            }

            // The panel is shown only while isContainer2Visible is true, the same flag that shows
            // the top bar title. The 88 dp bottom padding keeps it above the done button: 16 dp
            // padding plus the default 56 dp button size is 72 dp, leaving a 16 dp gap.
            if (uiState.isContainer2Visible){
                Column(modifier = Modifier
                    .padding(bottom = 88.dp)
                    .align(Alignment.BottomCenter)
                ) {
                    UnwindScreenProgressBarButtonContainer(unwindScreenViewModel = unwindScreenViewModel)
                }
            }

        }
    }
}

/**
 * Sheet content for bottomSheetId 1. Its gradient uses the same currentBg index as the sheet's
 * drag handle, so both parts match.
 */
@Composable
fun GuidingBellVolumeBtmSheet(
    unwindScreenViewModel: UnwindScreenViewModel
) {
    val uiState by unwindScreenViewModel.uiState.collectAsState()
    val bgId = uiState.currentBg  ?: 0
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    listOfSecondaryColors[bgId],
                    listOfPrimaryColors[bgId],
                )
            )
        )
        .zIndex(5f))
    {
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)
        ){
            Icon(
                painter = painterResource(id = R.drawable.ic_music_note_sound_on_outline_blk_24),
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
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MMTypography.bodyMedium
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 48.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Row weights of 0.2, 0.6 and 0.2 give the two icons a fifth of the row width each
                // and the slider the middle three fifths.
                Icon(
                    painter = painterResource(id = R.drawable.ic_speaker_volume_off_mute_outline_blk_24),
                    contentDescription = "volumeOffIcon",
                    modifier = Modifier
                        .size(32.dp)
                        .weight(0.2f),
                    tint = dream_cream
                )

                // The slider is driven by the view model: its value comes from
                // uiState.guidingBellVol, so the thumb moves only after the view model updates
                // that state. Each drag step calls updateGuidingBellVolume with the new value and
                // then updateBellVolumeSliderValue. The range is 0 to 20, and steps = 0 makes it
                // continuous.
                Slider(
                    value = uiState.guidingBellVol,
                    onValueChange = {
                        unwindScreenViewModel.updateGuidingBellVolume(it)
                        unwindScreenViewModel.updateBellVolumeSliderValue()
                    },
                    modifier = Modifier.weight(weight = 0.6f),
                    valueRange = 0f..20f,
                    steps = 0,
                    onValueChangeFinished = {},
                    colors = SliderDefaults.colors(
                        thumbColor = white,
                        activeTrackColor = white,
                        inactiveTrackColor = white_trans_30
                    )
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_speaker_volume_up_outline_blk_24),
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
 * Sheet content for bottomSheetId 0. It mirrors the guiding bell sheet but reads and writes the
 * background volume fields instead.
 */
@Composable
fun BgVolumeBtmSheet(unwindScreenViewModel: UnwindScreenViewModel) {
    val uiState by unwindScreenViewModel.uiState.collectAsState()
    val bgId = uiState.currentBg  ?: 0
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    listOfSecondaryColors[bgId],
                    listOfPrimaryColors[bgId],
                )
            )
        )
        .zIndex(5f))
    {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ){
            Icon(
                painter = painterResource(id = R.drawable.ic_landscape_mountain_scene_outline_blk_24),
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
                textAlign = TextAlign.Center,
                style = MMTypography.bodyMedium
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 48.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_speaker_volume_off_mute_outline_blk_24),
                    contentDescription = "volumeOffIcon",
                    modifier = Modifier
                        .size(32.dp)
                        .weight(0.2f),
                    tint = dream_cream
                )

                // The thumb position comes from bgVolSlidervalue, not from the value passed to
                // updateBgVolume. Each drag step makes three calls in order: addMediaPlayer and
                // updateBgVolume with the raw value, then updateBgVolumeSliderValue. These calls
                // run on every small movement, not only when the drag ends, because
                // onValueChangeFinished is empty.
                Slider(
                    value = uiState.bgVolSlidervalue,
                    onValueChange = {
                        unwindScreenViewModel.addMediaPlayer(it)
                        unwindScreenViewModel.updateBgVolume(it)
                        unwindScreenViewModel.updateBgVolumeSliderValue()
                    },
                    modifier = Modifier.weight(weight = 0.6f),
                    valueRange = 0f..20f,
                    steps = 0,
                    onValueChangeFinished = {},
                    colors = SliderDefaults.colors(
                        thumbColor = white,
                        activeTrackColor = white,
                        inactiveTrackColor = white_trans_30
                    )
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_speaker_volume_up_outline_blk_24),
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
 * Control panel shown on tap: a session progress bar plus three round buttons, each opening one
 * bottom sheet.
 */
@Composable
fun UnwindScreenProgressBarButtonContainer(unwindScreenViewModel: UnwindScreenViewModel) {
    val uiState by unwindScreenViewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxWidth(),) {
        // The Int progress is converted to Float before dividing, so 30 out of 120 gives 0.25;
        // plain integer division would give 0 for every value below the maximum.
        LinearProgressIndicator(
            progress = uiState.liPrInProgressValue.toFloat() / uiState.liPrInMaxValue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 104.dp)
                .padding(top = 16.dp)
                .height(4.dp),
            color = white,
            backgroundColor = white_trans_30,
            strokeCap = StrokeCap.Round,
        )
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 80.dp, top = 80.dp, end = 80.dp, bottom = 32.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Opens sheet 0 (background volume). The next two buttons open sheets 1 (guiding bell)
            // and 2 (info), matching the when in UnwindScreen.
            CustomIconButton(
                modifier = Modifier
                    .background(
                        color = black_trans_50,
                        shape = CircleShape
                    ),
                onClick = {
                    unwindScreenViewModel.toggleBtmSheet(
                        state = true,
                        btmSheetId = 0
                    )
                },
                icon = R.drawable.ic_landscape_mountain_scene_outline_blk_24,
                iconTint = white
            )
            CustomIconButton(
                modifier = Modifier
                    .background(
                        color = black_trans_50,
                        shape = CircleShape
                    ),
                onClick = {
                    unwindScreenViewModel.toggleBtmSheet(
                        state = true,
                        btmSheetId = 1
                    )
                },
                icon = R.drawable.ic_music_note_sound_on_outline_blk_24,
                iconTint = white
            )
            CustomIconButton(
                modifier = Modifier
                    .background(
                        color = black_trans_50,
                        shape = CircleShape
                    ),
                onClick = {
                    unwindScreenViewModel.toggleBtmSheet(
                        state = true,
                        btmSheetId = 2
                    )
                },
                icon = R.drawable.ic_info_outline_blk_24,
                iconTint = white
            )
        }

    }
}


/**
 * Breathing animation with the phase text above it and the remaining time below it.
 */
@Composable
fun UnwindScreenCustomAnimationContainer(
    unwindScreenViewModel: UnwindScreenViewModel
) {
    val uiState by unwindScreenViewModel.uiState.collectAsState()

    // Runs once on entry: the countdown starts first, then the bell plays at the guidingBellVol
    // value current at that moment.
    LaunchedEffect(Unit) {
        unwindScreenViewModel.startCountDownTimer()
        unwindScreenViewModel.bellBreathStartMediaPlayer(uiState.guidingBellVol)
    }
    // Index of the frame segment being played. It cycles 0, 1, 2, 0 through the end listener
    // below, and changing it re-runs the AndroidView update block.
    var currentAnimation by remember {
        mutableIntStateOf(0)
    }
    var isPlayingAnim by remember {
        mutableStateOf(true)
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = uiState.inhaleExhaleText,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = MMTypography.bodyMedium
        )
        // The two branches are separate AndroidView calls, so switching isLottieAnimationIsVisible
        // discards one LottieAnimationView and creates a fresh one from its factory.
        if(uiState.isLottieAnimationIsVisible){
            AndroidView(
                factory = { context ->
                    LottieAnimationView(context).apply {
                        // The factory runs once per view, so the listener is added only once.
                        // uiState is a delegated State, so reading it inside the listener gets the
                        // latest volume, not the value when the view was created.
                        addAnimatorListener(
                            object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    // After a segment ends, the next one is chosen with
                                    // wrap-around: 2 + 1 = 3, and 3 % 3 = 0. This state write
                                    // makes the update block below load the new frame range and
                                    // play it. The bell is restarted for each segment.
                                    currentAnimation = (currentAnimation + 1) % 3
                                    unwindScreenViewModel.bellBreathStartMediaPlayer(uiState.guidingBellVol)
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
                update = { lottieAnimationView ->
                    // Each value plays its own frame segment of the breathing animation
                    when (currentAnimation) {
                        0 -> {
                            lottieAnimationView.setMinAndMaxFrame(0,240)
                            lottieAnimationView.setSpeed(1f)
                        }
                        1 -> {
                            lottieAnimationView.setMinAndMaxFrame(241,659)
                            lottieAnimationView.setSpeed(1f)
                        }
                        else -> {
                            lottieAnimationView.setMinAndMaxFrame(660,1140)
                            lottieAnimationView.setSpeed(1f)

                        }
                    }
                    if(isPlayingAnim){
                        lottieAnimationView.playAnimation()
                    }else{
                        lottieAnimationView.pauseAnimation()
                    }
                }
            )
        }else{
            // This variant plays the whole animation with no frame segments. Its end listener only
            // restarts the bell and does not advance any segment index.
            AndroidView(
                factory = { context ->
                    LottieAnimationView(context).apply {
                        addAnimatorListener(
                            object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    unwindScreenViewModel.bellBreathStartMediaPlayer(uiState.guidingBellVol)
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
                update = { it.playAnimation() }
            )
        }

        // The remaining seconds are split into minutes and seconds: 125 gives "2 m 5 s". Seconds
        // are not zero-padded.
        Text(
            text = "${uiState.totalTimeLeft / 60} m ${uiState.totalTimeLeft % 60} s",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dream_cream,
            textAlign = TextAlign.Center,
            style = MMTypography.bodyMedium
        )
    }

}

/**
 * Top bar with a back arrow and a title. The title is shown only while the control panel flag
 * isContainer2Visible is true.
 */
@Composable
fun TopBarUnwindScreen(
    navigateTo: (Int) -> Unit,
    unwindScreenViewModel: UnwindScreenViewModel
) {
    val uiState by unwindScreenViewModel.uiState.collectAsState()
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .height(56.dp)
    ) {
        if(uiState.isContainer2Visible){
            Text(
                text = stringResource(id = R.string.relax),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.titleSmall
            )
        }
        // Navigation runs first, then the media player is removed and the screen-on flag released.
        // These are the same two calls the system back handler makes, in the opposite order. The 0
        // passed to navigateTo is ignored by the lambda that UnwindScreen supplies.
        CustomIconButton(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .background(color = black_trans_50,shape = CircleShape),
            onClick = { navigateTo(0);unwindScreenViewModel.onBackPressedRemoveMediaPlayer();unwindScreenViewModel.releaseScreenOn() },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )

    }
}
