/*
 * Builds a timed breathing screen with a pulsing background, a Lottie breathing figure whose frame
 * range follows the current phase, a countdown, and bottom sheets for background volume, guiding
 * bell volume and info. Each composable defined here collects the same RechargeViewModel uiState,
 * so one model update re-renders every part, and user actions are sent back as model calls. On
 * entry RechargeScreen loads the volumes, the habit status pojo and the screen-on flag, while the
 * animation container starts the countdown and the bell. System back, the top bar button and the
 * end button each release the screen-on flag and the media player, but only the end button writes
 * the habit log.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Slider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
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
import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.RechargeViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * habitStatusPojoId selects the habit record that is loaded on entry and later logged by the end
 * button. The model defaults to a Hilt view model scoped to the navigation entry, so the child
 * composables receive the same instance and share its state.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun RechargeScreen(
    navController: NavHostController,
    habitStatusPojoId: Int,
    model : RechargeViewModel = hiltViewModel()
){

    // collectAsState with no initial value reads the StateFlow's current value. Reading
    // uiState.value inside a click lambda, as the end button does, gets the latest value at click
    // time rather than the value captured at composition.
    val uiState = model.uiState.collectAsState()

    // Keyed on Unit, this runs once when the screen enters composition, not on recomposition. A
    // configuration change rebuilds the composition and runs it again against the surviving view
    // model.
    LaunchedEffect(Unit) {
        //read the bg volume value
        model.readBgVolumeValue()
        //read GuidingBell volume value
        model.readGuidingBellVolumeValue()
        //keep screen on flag
        model.keepScreenOn()
        //initialize the current habit status pojo
        model.getCurrentHabitStatusPojo(habitStatusPojoId)
        model.refresh()
    }

    // System back frees the media player and releases the screen-on flag before popping.
    // Updating the habit log happens only through the end session button.
    BackHandler(onBack = {

        //switch flag
        model.releaseScreenOn()
        //remove player from momory
        model.onBackPressedRemoveMediaPlayer()
        //navigate back
        navController.popBackStack()
    })

    val infiniteTransition = rememberInfiniteTransition(label = "")

    // Scale grows from 1 to 1.8 over 7000 ms, then Reverse brings it back over another 7000 ms, so
    // one full grow-and-shrink takes 14 seconds. Only the background image uses it.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(7000),
            repeatMode = RepeatMode.Reverse
        ), label = ""
    )

    //bottom sheet state
    val bSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)


    // The sheet exists only while isBottomSheetVisible is true. skipPartiallyExpanded makes it
    // open straight to full height. Dismissing it by swipe or scrim tap calls toggleBtmSheet with
    // false and id 0, which also resets the selected sheet.
    if (uiState.value.isBottomSheetVisible){
        // Zero content insets on every side let the sheet body draw to the bottom edge with no
        // inset padding, so its gradient reaches the edge.
        ModalBottomSheet(
            onDismissRequest = {
                model.toggleBtmSheet(
                    state = false,
                    btmSheetId = 0
                )
            },
            sheetState = bSheetState,
            dragHandle = {
                BottomSheetHeaderStrip(
                    bgColor = listOfSecondaryColors[uiState.value.currentBg ?: 0]
                )
            },
            contentWindowInsets = { WindowInsets(top = 0.dp, bottom = 0.dp, left = 0.dp, right = 0.dp) },
            content = {

                when(uiState.value.bottomSheetId){

                    // bottomSheetId picks the body: 0 is background volume, 1 is guiding bell
                    // volume and 2 is info. These match the three buttons in
                    // RechargeScreenProgressBarButtonContainer. Any other id leaves the sheet body
                    // empty.
                    0->{
                        BgVolumeBtmSheet(model)
                    }

                    1->{
                        GuidingBellVolumeBtmSheet(model)
                    }

                    2->{
                        // A null currentBg falls back to index 0, the same fallback used for the
                        // drag handle color and for both volume sheets' gradients.
                        RechargeBreathingExerciseInfoBtmSheet(
                            currentBg = uiState.value.currentBg ?: 0,
                            onClick = {
                                model.toggleBtmSheet(false, 0)
                            }
                        )
                    }

                }
            }
        )
    }

    // Children stack in order. The scaled image is drawn first, the semi-transparent gradient
    // tints it, and the inset-padded content box sits on top. Only that last box is kept clear of
    // the status bar, so the image and tint still fill behind it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ){
        // Crop fills the screen, and the pulsing scale enlarges the image around its center past
        // the screen edges, so it keeps covering the box at every scale value.
        Image(painter = painterResource(id = R.drawable.bg_img_wave_1),
            contentDescription = "RechargeBgImage",
            modifier = Modifier
                .fillMaxSize()
                .scale(scale),
            contentScale = ContentScale.Crop
        )

        // The three stops are spread evenly, so the color runs from cyan at the top to black at
        // mid-height and stays black over the lower half. Alpha 0.7 lets the moving image show
        // through everywhere.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.cyan_500)
                                .copy(alpha = 0.7f),
                            colorResource(id = R.color.black)
                                .copy(alpha = 0.7f),
                            colorResource(id = R.color.black)
                                .copy(alpha = 0.7f)
                        )
                    )
                ),
        )


        // Container 1 fills this box and takes taps. The end button and container 2 come after it,
        // so they draw above it and receive their own clicks first. The end button pops back to
        // the MyTime route while keeping that route on the stack. It logs the habit only when the
        // loaded pojo is non-null.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(
                    WindowInsets.statusBars
                ),
            contentAlignment = Alignment.TopStart
        ){

            //tap listener for container 2
            //container 1 for breath in breath out animation and timer count
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize()
                    .noRippleClickable(dropUnlessResumed {
                        // dropUnlessResumed ignores taps unless the lifecycle is resumed, for
                        // example during a navigation transition. Each accepted tap calls
                        // isContainer2Visible on the model. The uiState flag of that name gates
                        // both container 2 and the top bar title.
                        model.isContainer2Visible()
                    }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //TopBar white text
                TopBarRechargeScreen(
                    navigateTo = {
                        navController.popBackStack()
                    },
                    rechargeViewModel = model
                )

                //RechargeScreenCustomAnimationContainer - timerText, inhale exhale text , animation container
                RechargeScreenCustomAnimationContainer(model)
            }

            //End Recharge Session Button
            FloatingActionButton(
                onClick = {
                    //switch flag
                    model.releaseScreenOn()
                    //remove player from momory
                    model.onBackPressedRemoveMediaPlayer()
                    //update routine habit log
                    val currentHabitStatusPojo = uiState.value.currentHabitStatusPojo
                    currentHabitStatusPojo?.let { model.updateRoutineHabitLog(it) }
                    //navigate to my-time screen
                    navController.popBackStack(
                        route = "MyTime",
                        inclusive = false
                    )
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp),
                backgroundColor = colorResource(id = R.color.white),
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_stop_end_solid_blk_24),
                        contentDescription ="EndRechargeSessionIcon",
                        tint = black
                    )
                }

            )

            //container 2
            if (uiState.value.isContainer2Visible) {
                // The 88 dp bottom padding keeps container 2 above the end button, which sits 16
                // dp from the bottom center. The column exists only while isContainer2Visible is
                // true.
                Column(
                    modifier = Modifier
                        .padding(bottom = 88.dp)
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    //Progress bar and button
                    RechargeScreenProgressBarButtonContainer(model)

                }

            }
        }

    }

}

/**
 * Shows the phase text, the Lottie breathing figure and the remaining time, and starts the
 * countdown and bell once. isLottieAnimationIsVisible chooses between two Lottie views. The
 * cycling view is driven by triggerBreathe through its update block, while the other only carries
 * an end listener.
 */
@Composable
fun RechargeScreenCustomAnimationContainer(
    rechargeViewModel: RechargeViewModel
){

    val uiState = rechargeViewModel.uiState.collectAsState()

    //start the timer and play guiding bell on opening recharge screen
    LaunchedEffect(Unit) {
        // This runs once, when this container first composes. bellBreathStartMediaPlayer receives
        // guidingBellVol as it is at the moment the effect runs, so later slider moves do not
        // change this call.
        rechargeViewModel.startCountDownTimer()
        rechargeViewModel.bellBreathStartMediaPlayer(
            uiState.value.guidingBellVol
        )
    }

    // The update block reads isPlaying: true plays the Lottie view and false pauses it. The
    // variable holds the state object itself, so reads go through .value.
    var isPlaying = remember {
        mutableStateOf(true)
    }
    // triggerBreathe holds the breathing phase index and starts at 0. It is passed to
    // BreatheAnimationCycleListener as the state object, not a copy. Because update reads
    // intValue, any change to it re-runs update and swaps the frame range and speed.
    var triggerBreathe = remember {
        mutableIntStateOf(0)
    }

    // Items stack centered: phase text, then the Lottie figure, then the remaining time. The time
    // is split by integer division and remainder by 60, so 125 seconds shows "2 m 5 s".
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(text = uiState.value.inhaleExhaleText,
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodyMedium,
            textAlign = TextAlign.Center
        )

        // Flipping this flag removes one AndroidView and builds the other from its factory. Each
        // switch therefore creates a fresh LottieAnimationView with a new listener.
        if (uiState.value.isLottieAnimationIsVisible){
            AndroidView(
                factory ={ context ->
                    LottieAnimationView(context).apply {
                        // The factory runs once per view, so this listener is attached exactly
                        // once. It receives the live uiState and triggerBreathe state objects
                        // rather than snapshots of their values.
                        addAnimatorListener(
                            BreatheAnimationCycleListener(
                                rechargeViewModel = rechargeViewModel,
                                uiState = uiState,
                                currentAnimation = triggerBreathe
                            )
                        )
                        // setAnimation only loads the raw Lottie resource. Playback range, speed
                        // and play or pause are applied afterward in update.
                        setAnimation(R.raw.lottie_breathe_floral_white)

                    }
                },
                modifier = Modifier
                    .size(400.dp)
                    .padding(16.dp),
                update = {
                    //frame range and speed for the current breathing phase
                    when(triggerBreathe.intValue){

                        // Each phase index selects a frame window and a speed multiplier. For
                        // example, phase 1 plays frames 241 to 659, which is 419 frames, at 1.75
                        // times normal speed. Phase 2 plays frames 660 to 1140 at twice normal
                        // speed.
                        0->{
                            it.setMinAndMaxFrame(0, 240)
                            it.speed = 1f
                        }

                        1->{
                            it.setMinAndMaxFrame(241,659)
                            it.speed = 1.75f
                        }

                        2->{
                            it.setMinAndMaxFrame(660,1140)
                            it.speed = 2f
                        }
                        else->{
                            // Any index other than 0, 1 or 2, including negatives, lands in this
                            // branch.
                            it.setMinAndMaxFrame(1139,1140)
                            it.speed = 0.00416f
                        }
                    }
                    if (isPlaying.value)
                        it.playAnimation()
                    else
                        it.pauseAnimation()
                }
            )
        }else{

            // This view's update is empty and its factory never calls playAnimation, so nothing in
            // this function starts its playback. Its BreatheAnimationEndListener receives the same
            // live uiState.
            AndroidView(factory ={ context ->
                LottieAnimationView(context).apply {
                    addAnimatorListener(
                        BreatheAnimationEndListener(
                            rechargeViewModel = rechargeViewModel,
                            uiState = uiState
                        )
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

        //timer text
        Text(text = (uiState.value.totalTimeLeft/60).toString() + " m " +(uiState.value.totalTimeLeft %60).toString()+ " s",
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodyMedium,
            textAlign = TextAlign.Center
        )

    }

}

/**
 * The back button calls navigateTo with 0, which RechargeScreen's lambda ignores before popping
 * the back stack. It then removes the media player and releases the screen-on flag, without
 * touching the habit log.
 */
@Composable
fun TopBarRechargeScreen(
    navigateTo : (Int)->Unit,
    rechargeViewModel: RechargeViewModel
){

    val uiState = rechargeViewModel.uiState.collectAsState()

    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .height(56.dp),
        contentAlignment = Alignment.TopStart
    ){

        // The Recharge title appears only while container 2 is visible, so both appear and
        // disappear together on container 1 taps.
        if (uiState.value.isContainer2Visible) {
            Text(
                text = stringResource(R.string.recharge),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = dream_cream,
                style = MMTypography.titleSmall,
                textAlign = TextAlign.Center
            )

        }

        //IconButton
        CustomIconButton(
            modifier = Modifier
                .background(black_trans_50, shape = CircleShape)
                .align(Alignment.CenterStart),
            onClick = {
                //On Go Back
                navigateTo(0)
                rechargeViewModel.onBackPressedRemoveMediaPlayer()
                rechargeViewModel.releaseScreenOn()
            },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )

    }
}

/**
 * Progress is liPrInProgressValue divided by liPrInMaxValue as floats, so 30 of 120 draws a
 * quarter-filled bar. The 104 dp side padding narrows the track. The three buttons open sheets 0,
 * 1 and 2 through toggleBtmSheet with state true.
 */
@Composable
fun RechargeScreenProgressBarButtonContainer(
    rechargeViewModel: RechargeViewModel
){

    val uiState = rechargeViewModel.uiState.collectAsState()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        //progress bar
        LinearProgressIndicator(
            progress = uiState.value.liPrInProgressValue.toFloat()/uiState.value.liPrInMaxValue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 104.dp)
                .padding(top = 16.dp)
                .height(4.dp),
            color = white,
            backgroundColor = white_trans_30,
            strokeCap = StrokeCap.Round,
        )


        //icon buttons
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 80.dp, top = 80.dp, end = 80.dp, bottom = 32.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            //background
            CustomIconButton(
                modifier = Modifier
                    .background(black_trans_50, shape = CircleShape),
                onClick = {
                    rechargeViewModel.toggleBtmSheet(
                        state = true,
                        btmSheetId = 0
                    )
                },
                icon = R.drawable.ic_landscape_mountain_scene_outline_blk_24,
                iconTint = white
            )


            //guiding bell volume
            CustomIconButton(
                modifier = Modifier
                    .background(black_trans_50, shape = CircleShape),
                onClick = {
                    rechargeViewModel.toggleBtmSheet(
                        state = true,
                        btmSheetId = 1
                    )
                },
                icon = R.drawable.ic_music_note_sound_on_outline_blk_24,
                iconTint = white
            )


            //info
            CustomIconButton(
                modifier = Modifier
                    .background(black_trans_50, shape = CircleShape),
                onClick = {
                    rechargeViewModel.toggleBtmSheet(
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
 * The slider is controlled: its thumb follows bgVolSlidervalue, so it moves only once the model
 * updates that field. Each drag step, with values from 0 to 20, calls addMediaPlayer, then
 * updateBgVolume, then updateBgVolumeSliderValue, in that order.
 */
@Composable
fun BgVolumeBtmSheet(rechargeViewModel: RechargeViewModel){

    val uiState = rechargeViewModel.uiState.collectAsState()

    // The gradient runs from the secondary to the primary color at the currentBg index. Its top
    // color is the same secondary color used for the drag handle strip, so the handle matches the
    // sheet top.
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    listOfSecondaryColors[uiState.value.currentBg ?: 0],
                    listOfPrimaryColors[uiState.value.currentBg ?: 0]
                )
            )
        )
        .zIndex(5.0f),
        contentAlignment = Alignment.TopStart
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            //top portion
            Icon(painter = painterResource(id = R.drawable.scene_moment_ic_svg),
                contentDescription = "Sound Button",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterHorizontally),
                tint = dream_cream
            )

            Text(text = "Background Volume",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodyMedium,
                textAlign = TextAlign.Center
            )

            //slider
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 48.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {

                //Off icon
                Icon(painter = painterResource(id = R.drawable.ic_speaker_volume_off_mute_outline_blk_24),
                    contentDescription ="volumeOffIcon",
                    modifier = Modifier
                        .size(32.dp)
                        .weight(0.2f),
                    tint = dream_cream
                )

                // onValueChangeFinished does nothing, so all work happens on every drag step
                // rather than once at release.
                Slider(
                    value = uiState.value.bgVolSlidervalue,
                    onValueChange = {
                        rechargeViewModel.addMediaPlayer(it)
                        rechargeViewModel.updateBgVolume(it)
                        rechargeViewModel.updateBgVolumeSliderValue()
                                    },
                    modifier = Modifier
                        .weight(0.6f),
                    valueRange = 0f..20f,
                    onValueChangeFinished = {},
                    colors = SliderDefaults.colors(
                        thumbColor = white,
                        activeTrackColor = white,
                        inactiveTrackColor = white_trans_30
                    ),
                )


                //ON icon
                Icon(painter = painterResource(id = R.drawable.ic_speaker_volume_up_outline_blk_24),
                    contentDescription ="volumeOnIcon",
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
 * This sheet has the same layout as BgVolumeBtmSheet, but its slider reads and writes
 * guidingBellVol and adds no media player on change. guidingBellVol is the same value the
 * animation container passes to bellBreathStartMediaPlayer at launch.
 */
@Composable
fun GuidingBellVolumeBtmSheet(rechargeViewModel: RechargeViewModel){

    val uiState = rechargeViewModel.uiState.collectAsState()

    Box(modifier = Modifier
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    listOfSecondaryColors[uiState.value.currentBg ?: 0],
                    listOfPrimaryColors[uiState.value.currentBg ?: 0]
                )
            )
        )
        .zIndex(5.0f),
        contentAlignment = Alignment.TopStart
    ){

        // Unlike the background sheet, this column is pinned to the top center of its box and
        // arranges its children from the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //top portion
            Icon(painter = painterResource(id = R.drawable.ic_music_note_sound_on_outline_blk_24),
                contentDescription = "Sound Button",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterHorizontally),
                tint = dream_cream
            )

            Text(text = "Guiding bell volume",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodyMedium,
                textAlign = TextAlign.Center
            )

            //slider
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 48.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {

                //Off icon
                Icon(painter = painterResource(id = R.drawable.ic_speaker_volume_off_mute_outline_blk_24),
                    contentDescription ="volumeOffIcon",
                    modifier = Modifier
                        .size(32.dp)
                        .weight(0.2f),
                    tint = dream_cream
                )

                // Each drag step within 0 to 20 calls updateGuidingBellVolume, then
                // updateBellVolumeSliderValue. The thumb follows guidingBellVol, so it moves only
                // once the model updates that field.
                Slider(
                    value = uiState.value.guidingBellVol,
                    onValueChange = {
                        rechargeViewModel.updateGuidingBellVolume(it)
                        rechargeViewModel.updateBellVolumeSliderValue()
                                    },
                    modifier = Modifier
                        .weight(0.6f),
                    valueRange = 0f..20f,
                    onValueChangeFinished = {},
                    colors = SliderDefaults.colors(
                        thumbColor = white,
                        activeTrackColor = white,
                        inactiveTrackColor = white_trans_30
                    )
                )

                //ON icon
                Icon(painter = painterResource(id = R.drawable.ic_speaker_volume_up_outline_blk_24),
                    contentDescription ="volumeOnIcon",
                    modifier = Modifier
                        .size(32.dp)
                        .weight(0.2f),
                    tint = dream_cream
                )

            }

        }
    }
}
