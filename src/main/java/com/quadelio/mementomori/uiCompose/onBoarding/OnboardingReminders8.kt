/*
 * Draws the reminder setup step of onboarding: a scene background, a header, a fun fact card, one
 * column per entry in routineList with a time chip and a switch, and a Save button. Every value
 * shown comes from OnboardingViewModel.uiState, and every tap goes back through the view model,
 * whose state changes recompose the screen. The POST_NOTIFICATIONS request is launched from three
 * places: the time chip, the routine switch and Save. Each one runs only on API 33 and up while
 * isPermissionAsked is false, and each sets the permission card and the asked flag before
 * launching. Save then checks which routines are on and the permission state to decide which
 * reminders to set before it navigates to "Onboarding09".
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.more.NotPermittedBlock
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10 as Black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_30 as Black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40 as Black_trans_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10 as Dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20 as Dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40 as Dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.white as White
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.CustomTimePicker
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.uiCompose.utilUis.parallax.ParallaxView

/**
 * Reads state by delegation, so every change to uiState recomposes the whole screen. InlinedApi is
 * suppressed because Manifest.permission.POST_NOTIFICATIONS is referenced directly, and each
 * launch with it sits behind an SDK_INT >= TIRAMISU check. navController has no default and must
 * be supplied. onBoardingViewModel defaults to the Hilt instance scoped to the current navigation
 * entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("InlinedApi")
@Composable
fun OnboardingReminders8(
    onBoardingViewModel: OnboardingViewModel = hiltViewModel(),
    navController: NavHostController
) {

    // ViewModel
    val state by onBoardingViewModel.uiState.collectAsState()

    // Variables
    val ctx = LocalContext.current
    // Held so the routine switch can call performHapticFeedback on the host view when a routine is
    // turned on.
    val view = LocalView.current


    // One launcher is shared by the time chip, the switch and Save, so all three requests end up
    // in this single result callback.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        with(onBoardingViewModel) {
            // Runs whether or not permission was granted. The second argument 1 is not 0, and in
            // the sheet's when below any btmSheetId other than 0 shows the exact alarm sheet.
            toggleBottomSheet(true, 1)
            // Each caller shows the card before launching. This line then hides it if the user
            // granted permission and keeps it if they denied it, so the card ends up showing only
            // after a denial.
            showPermissionCard(!isGranted)
        }
    }


    // The key is a constant enum value, so this block runs once when the screen enters
    // composition. It runs again only if the screen leaves composition and comes back, not on each
    // lifecycle resume.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        with(onBoardingViewModel) {
            toggleCanNavigate()
            // Loads the setting that isImmersiveModeOn reflects below, which decides whether the
            // background is wrapped in ParallaxView.
            getParallaxEffectStatus()
        }
    }


    // bottom sheet
    val modalBtmSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet state is remembered outside this check, so it survives while the sheet is hidden.
    // skipPartiallyExpanded = true makes the sheet open straight to full height.
    if (state.isBtmSheetVisible) {
        val customShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
        // Dismissing by swipe or outside tap only flips visibility off. The zero
        // contentWindowInsets mean the sheet adds no system bar padding to its content.
        ModalBottomSheet(
            onDismissRequest = { onBoardingViewModel.toggleBottomSheet(false) },
            sheetState = modalBtmSheetState,
            shape = customShape,
            dragHandle = {
                BottomSheetHeaderStrip(bgColor = listOfSecondaryColors[state.currentBg?:0])
            },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = {
                when (state.btmSheetId) {
                    // Id 0 is the notification sheet. It receives the shared launcher, so a
                    // request started from inside it lands in the same callback above.
                    0 -> {
                        NotifPermissionBtmSheetOnBoarding(
                            currentBgImage = state.currentBg?:0,
                            onBoardingViewModel = onBoardingViewModel,
                            postNotificationPermission = requestPermissionLauncher
                        )
                    }


                    else -> {
                        // Every other id lands here, including the 1 that the permission callback
                        // passes.
                        ExactAlarmPermissionBtmSheetOnBoarding(
                            currentBgImage = state.currentBg?:0,
                            onBoardingViewModel = onBoardingViewModel
                        )
                    }
                }
            }
        )
    }

    // The picker opens at the stored time of the routine being edited. currentTimeRoutineIndex
    // maps 0 to morning, 1 to afternoon and any other value to evening, the same way the columns
    // below map their index.
    if (state.isTimePickerVisible) {
        val defHr = when (state.currentTimeRoutineIndex) {
            0 -> {
                state.morningRoutineHr
            }

            1 -> {
                state.afternoonRoutineHr
            }

            else -> {
                state.eveningRoutineHr
            }
        }
        // Uses the same index mapping as defHr, so the hour and minute always come from one
        // routine. For example, index 1 gives afternoonRoutineHr and afternoonRoutineMin.
        val defMin = when (state.currentTimeRoutineIndex) {
            0 -> {
                state.morningRoutineMin
            }

            1 -> {
                state.afternoonRoutineMin
            }

            else -> {
                state.eveningRoutineMin
            }
        }
        CustomTimePicker(
            defHr = defHr,
            defMin = defMin,
            onDismiss = {
                with(onBoardingViewModel) {
                    // Closing without choosing a time passes 4 as the second argument, where
                    // opening passes the column index.
                    toggleTimePicker(false, 4)
                }
            },
            title = "SELECT START TIME",
            onTimeSelected = { hr, min ->
                with(onBoardingViewModel) {
                    // The index is read from state when the time is picked, so the time is saved
                    // to the routine whose chip opened the picker.
                    updateRoutineTime(hr, min, state.currentTimeRoutineIndex)
                }
            }, currentBg = state.currentBg?:0
        )
    }


    // Content
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.ime),
        contentAlignment = Alignment.TopStart
    ) {
        // Both branches draw the same cropped scene. customSceneList is indexed by currentBg,
        // which falls back to 0 when null, and the chosen entry must have a non-null imagePath or
        // the !! throws.
        if (state.isImmersiveModeOn) {
            ParallaxView(backgroundContent = {
                Image(
                    painterResource(id = customSceneList[state.currentBg?:0].imagePath!!),
                    contentDescription = "BgImage",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            })
        } else {
            // Same image as the parallax branch, drawn without the parallax wrapper when immersive
            // mode is off.
            Image(
                painterResource(id = customSceneList[state.currentBg?:0].imagePath!!),
                contentDescription = "BgImage",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // Color strip
        val stripColors = arrayOf(
            0.0f to Black_trans_10,
            0.4f to Black_trans_40,
            0.6f to listOfPrimaryColors[state.currentBg?:0].copy(alpha = 0.6f),
            1.0f to listOfPrimaryColors[state.currentBg?:0]

        )
        // The children of the Box draw in order, so this flat 40% black sits over the image, and
        // the gradient next is laid over both.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Black.copy(alpha = 0.4f))
        )
        // The gradient stops run top to bottom: 10% black at the top, 40% black at 0.4, the
        // scene's primary color at 60% alpha from 0.6, and the full primary color at the bottom.
        // This keeps the lower controls on a solid tint.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(*stripColors))
        )


        // Holds the main content. It is padded for system bars but not sized to full height, so
        // the weighted Spacer below takes whatever height the Column is given.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A fixed progress of 1f always shows the bar full. The width is fixed at 152dp, and
            // the bar is centered on its own inside the start-aligned Column.
            LinearProgressIndicator(
                progress = 1f,
                modifier = Modifier
                    .padding(horizontal = 48.dp, vertical = 16.dp)
                    .width(152.dp)
                    .padding(0.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(R.color.white),
                backgroundColor = colorResource(R.color.white_trans_30)
            )
            // The header items pass 100 as fadeAnim's third argument. Later blocks pass 300, 500
            // and 700, rising down the screen.
            Text(
                text = stringResource(R.string.prioritize_your_healthy_habits),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp)
                    .fadeAnim(0f, 1f, 100L, 300),
                color = White,
                style = MMTypography.titleSmall
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.when_will_you_make_time),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0f, 1f, 100L, 300),
                color = White.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MementoMoriCustomTypography.caption
            )
            Spacer(Modifier.height(60.dp))
            // The bell image has an empty contentDescription, so accessibility services treat it
            // as decoration.
            Image(
                painterResource(id = R.drawable.img_notifications_bell_active),
                contentDescription = "",
                modifier = Modifier
                    .size(160.dp)
                    .fadeAnim(0f, 1f, 300L, 300)
                    .align(Alignment.CenterHorizontally)
            )


            // Takes up the remaining vertical space, which pushes the fun fact card, the routine
            // row and Save toward the bottom of the screen.
            Spacer(Modifier.weight(1f))
            // The fun fact is two Rows stacked with no gap. The label tab rounds only its top
            // corners, and the body leaves its top start corner square so it joins the tab.
            Column(
                modifier = Modifier
                    .fadeAnim(0f, 1f, 500L, 300),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .background(
                            color = Dream_cream_40,
                            RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(id = R.drawable.lightbulb_idea_ic_svg),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        tint = Dream_cream
                    )

                    Text(
                        text = stringResource(id = R.string.fun_fact),
                        modifier = Modifier
                            .padding(start = 4.dp),
                        color = White,
                        style = MMTypography.labelSmall
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .background(
                            color = Black_trans_30,
                            RoundedCornerShape(
                                topEnd = 8.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The figure is a fixed literal here. Only the sentence after it comes from
                    // string resources.
                    Text(
                        text = "36%",
                        modifier = Modifier.padding(4.dp),
                        color = White,
                        style = MMTypography.titleLarge
                    )

                    Text(
                        text = stringResource(id = R.string.memento_mori_users_with_reminders),
                        modifier = Modifier.padding(start = 4.dp),
                        color = White.copy(alpha = 0.6f),
                        style = MementoMoriCustomTypography.caption
                    )
                }
            }

            Spacer(Modifier.height(32.dp))
            // Three reminder boxes share the screen width minus padding and spacing
            val reminderBoxWidth =
                (LocalConfiguration.current.screenWidthDp - 64) / 3

            // With screenWidthDp 360, reminderBoxWidth is (360 - 64) / 3 = 98 by integer division,
            // so each box is 98dp wide. The 8dp spacedBy gap also applies around the dividers
            // added between boxes.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fadeAnim(0f, 1f, 500L, 300),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The index picks the icon, the time and the switch value for each routine. Only 0
                // and 1 are matched, so every index from 2 up shows the evening icon, time and
                // switch.
                state.routineList.forEachIndexed { index, routineEntity ->
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .width(reminderBoxWidth.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The icon is chosen by position in routineList, not by any field of
                            // routineEntity.
                            Icon(
                                painterResource(
                                    id = when (index) {
                                        0 -> {
                                            R.drawable.ic_electric_bolt_energy_outline_blk_24
                                        }

                                        1 -> {
                                            R.drawable.ic_leaves_eco_outline_blk_24
                                        }

                                        else -> {
                                            R.drawable.ic_night_moon_cloud_outline_blk_24
                                        }
                                    }
                                ),
                                contentDescription = "",
                                modifier = Modifier.size(24.dp),
                                tint = White
                            )
                            Spacer(Modifier.height(4.dp))
                            Text(
                                text = routineEntity.routineTitle,
                                modifier = Modifier.fillMaxWidth(),
                                color = White,
                                textAlign = TextAlign.Center,
                                style = MMTypography.labelSmall
                            )
                            Spacer(Modifier.height(16.dp))
                            // Shows the stored 24 hour time for this column, converted by
                            // DateTimeWizard into a 12 hour string.
                            Text(
                                text = when (index) {
                                    0 -> {
                                        DateTimeWizard.format24HTimeIntsTo12HString(
                                            state.morningRoutineHr,
                                            state.morningRoutineMin
                                        )
                                    }

                                    1 -> {
                                        DateTimeWizard.format24HTimeIntsTo12HString(
                                            state.afternoonRoutineHr,
                                            state.afternoonRoutineMin
                                        )
                                    }

                                    else -> {
                                        DateTimeWizard.format24HTimeIntsTo12HString(
                                            state.eveningRoutineHr,
                                            state.eveningRoutineMin
                                        )
                                    }
                                },
                                modifier = Modifier
                                    .noRippleClickable {
                                        // On the first tap on API 33 and up, the card and the
                                        // asked flag are set before the request launches. Setting
                                        // the flag stops the chip, the switch and Save from asking
                                        // again.
                                        if (!state.isPermissionAsked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            with(onBoardingViewModel) {
                                                showPermissionCard(true)
                                                isPermissionAsked(true)
                                                requestPermissionLauncher.launch(
                                                    Manifest.permission.POST_NOTIFICATIONS
                                                )
                                            }
                                        }
                                        // Runs whether or not a permission request was launched,
                                        // so on the first tap the time picker opens for this
                                        // column along with the system dialog.
                                        onBoardingViewModel.toggleTimePicker(true, index)
                                    }
                                    .background(
                                        Black_trans_40,
                                        RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 16.dp, vertical = 4.dp),
                                color = White,
                                textAlign = TextAlign.Center,
                                style = MMTypography.labelSmall
                            )
                            Spacer(Modifier.height(16.dp))

                            // Reads the same routine flag that Save checks in atLeastOnRoutineOn,
                            // so a switch shown on here counts toward that check.
                            val isChecked = when (index) {
                                0 -> {
                                    state.isMorningRoutineOn
                                }

                                1 -> {
                                    state.isAfternoonRoutineOn
                                }

                                else -> {
                                    state.isEveningRoutineOn
                                }
                            }
                            // Haptics and the permission request happen only when a routine is
                            // switched on. setUpRoutineAlarm runs on every change, in both
                            // directions, and receives only the index, not the new checked value.
                            Switch(
                                checked = isChecked,
                                onCheckedChange = {
                                    if (it) {
                                        // The CONFIRM haptic is used only from API 34; older
                                        // devices get no feedback here.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                            view.performHapticFeedback(
                                                HapticFeedbackConstants.CONFIRM
                                            )
                                        }

                                        // Uses the same first-time gate as the time chip. The
                                        // result still goes through the shared callback, which
                                        // opens bottom sheet 1.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !state.isPermissionAsked) {
                                            with(onBoardingViewModel) {
                                                showPermissionCard(true)
                                                isPermissionAsked(true)
                                                requestPermissionLauncher.launch(
                                                    Manifest.permission.POST_NOTIFICATIONS
                                                )
                                            }
                                        }
                                    }
                                    onBoardingViewModel.setUpRoutineAlarm(index)
                                },
                                thumbContent = {
                                    Icon(
                                        painterResource(
                                            id = if (isChecked) {
                                                // The thumb shows a tick when the routine is on and
                                                // a cross when it is off, drawn on a circle in the
                                                // same color as the thumb.
                                                R.drawable.ic_check_tick_done_outline_blk_24
                                            } else {
                                                R.drawable.ic_remove_close_cross_outline_blk_24
                                            }
                                        ),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(24.dp)
                                            .background(
                                                if (isChecked) Black_trans_30 else Dream_cream_20,
                                                CircleShape
                                            )
                                            .padding(4.dp),
                                        tint = White
                                    )
                                },
                                colors = SwitchDefaults.colors(
                                    uncheckedThumbColor = if (isChecked) Black_trans_30 else Dream_cream_20,
                                    checkedThumbColor = if (isChecked) Black_trans_30 else Dream_cream_20,
                                    uncheckedTrackColor = Black_trans_30,
                                    checkedTrackColor = Dream_cream,
                                    checkedBorderColor = Dream_cream,
                                    uncheckedBorderColor = Dream_cream
                                )
                            )
                        }
                    }

                    // Adds a divider after every column except the last, so three routines get two
                    // dividers. An empty list gets none.
                    if (index != state.routineList.size - 1) {
                        VerticalDivider(
                            modifier = Modifier.height(140.dp),
                            thickness = 1.dp,
                            color = Dream_cream_10
                        )
                    }
                }
            }

            Spacer(Modifier.height(32.dp))
            // Saving has four outcomes. With no routine switched on, it moves to Onboarding09 and
            // schedules nothing. If permission was already asked and the card is still showing,
            // only the quote reminder is set. If permission was asked and the card is hidden,
            // routine reminders are set only when checkExactAlarms() returns true; otherwise it
            // moves on without them. If permission was never asked, it either asks and stays on
            // this screen, or, on API 32 and below, sets everything at once.
            ExtendedFloatingActionButton(
                onClick = {
                    val atLeastOnRoutineOn  = state.isMorningRoutineOn || state.isAfternoonRoutineOn || state.isEveningRoutineOn
                    if(!atLeastOnRoutineOn){
                        // When no routine is on, Save skips the quote reminder, the routine
                        // reminders and any permission request.
                        navController.navigate("Onboarding09")
                    }else if(state.isPermissionAsked){
                        // Reaching this point means at least one routine is on and the permission
                        // dialog was launched before. A card that is still showing means the
                        // request was not granted.
                        if(state.isNotifPermissionCardVisible){
                            onBoardingViewModel.setQuoteReminder()
                            navController.navigate("Onboarding09")
                        }else{
                            // checkExactAlarms is called only on this path, after notification
                            // permission is settled. It decides whether the routine and quote
                            // reminders are scheduled.
                            if(onBoardingViewModel.checkExactAlarms()){
                                with(onBoardingViewModel) {
                                    setQuoteReminder()
                                    // The hours and minutes are read from state at the moment of
                                    // the click, so changes made in the time picker are included.
                                    setUpSelectedReminders(
                                        morningRoutineHr = state.morningRoutineHr,
                                        morningRoutineMin = state.morningRoutineMin,
                                        afternoonRoutineHr = state.afternoonRoutineHr,
                                        afternoonRoutineMin = state.afternoonRoutineMin,
                                        eveningRoutineHr = state.eveningRoutineHr,
                                        eveningRoutineMin = state.eveningRoutineMin
                                    )
                                }
                                // The toast appears only on the paths that actually schedule the
                                // routine reminders.
                                MessageWizard.showToastShort(ctx,"Setting Routine Reminders")
                                navController.navigate("Onboarding09")
                            }else{
                                // Moves on without scheduling anything, including the quote
                                // reminder.
                                navController.navigate("Onboarding09")
                            }
                        }
                    }else{
                        // Above API 32, the first Save only launches the permission request and
                        // stays here; moving on needs another tap on Save. At API 32 and below no
                        // runtime request is made, so the quote and routine reminders are set and
                        // the screen moves on right away.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                                // The flags are set before the launch, so the next Save tap takes
                                // the isPermissionAsked branch. Whether it then sets reminders
                                // depends on the card the permission result leaves behind.
                                with(onBoardingViewModel) {
                                    showPermissionCard(true)
                                    isPermissionAsked(true)
                                    requestPermissionLauncher.launch(
                                        Manifest.permission.POST_NOTIFICATIONS
                                    )
                                }


                        }else{
                            // Below API 33 there is no runtime notification permission to request,
                            // so the quote and routine reminders are set without checking
                            // checkExactAlarms.
                            with(onBoardingViewModel) {
                                setQuoteReminder()
                                setUpSelectedReminders(
                                    morningRoutineHr = state.morningRoutineHr,
                                    morningRoutineMin = state.morningRoutineMin,
                                    afternoonRoutineHr = state.afternoonRoutineHr,
                                    afternoonRoutineMin = state.afternoonRoutineMin,
                                    eveningRoutineHr = state.eveningRoutineHr,
                                    eveningRoutineMin = state.eveningRoutineMin
                                )

                            }
                            MessageWizard.showToastShort(ctx,"Setting Routine Reminders")
                            navController.navigate("Onboarding09")
                        }
                    }




                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick()
                    .fadeAnim(0f, 1f, 700L, 300),
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(listOf(White, White))
            ) {
                // The button's gradient runs from White to White, a solid fill, so the label uses
                // Black for contrast.
                Text(
                    text = stringResource(id = R.string.save_and_continue),
                    color = Black,
                    style = MMTypography.titleSmall
                )
            }
            Spacer(Modifier.height(32.dp))
        }



        // Declared after the content Column inside the same Box, so it draws on top. The
        // permission card and the top buttons overlay the header area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shown whenever the card flag is set, including the moment a request launches and
            // before any result arrives. Its action pops this screen off the back stack.
            if(state.isNotifPermissionCardVisible){
                NotPermittedBlock{
                    navController.popBackStack()
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.systemBars),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                // dropUnlessResumed ignores the click unless the lifecycle is at least RESUMED.
                // This stops repeated taps during a screen transition from popping more than one
                // entry.
                CustomIconButton(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .background(Black_trans_40, CircleShape),
                    onClick = dropUnlessResumed { navController.popBackStack() },
                    icon = R.drawable.arrow_back_left_ic_svg,
                    iconTint = White
                )

                Spacer(Modifier.weight(1f))

                // isBgMusicPlaying is an integer. 0 shows the sound off icon and any other value
                // shows the sound on icon, and the tap goes to toggleBgPlayState.
                CustomIconButton(
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .background(Black_trans_40, CircleShape),
                    onClick = dropUnlessResumed { onBoardingViewModel.toggleBgPlayState() },
                    icon =
                    if (state.isBgMusicPlaying == 0) {
                        R.drawable.ic_music_note_sound_off_outline_blk_24
                    } else {
                        R.drawable.ic_music_note_sound_on_outline_blk_24
                    },

                    iconTint = White
                )

            }
        }
    }



}
