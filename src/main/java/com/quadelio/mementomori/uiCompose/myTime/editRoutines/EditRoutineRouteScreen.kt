/*
 * The screen holds no edit state of its own: it draws what EditRoutineViewModel exposes in uiState
 * and sends each change back through a view-model call. On entry it refreshes data and asks for
 * permissions, then loads the routine once the list arrives. Two shared lambdas decide how the
 * screen closes: leave, used by system back and Cancel, and saveAndLeave, used by Save and handed
 * to the full-screen-intent card. Flags and ids in the state choose which time picker, bottom
 * sheet or dialog shows, and TimeRow and PermissionCard draw the two repeated layouts.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.pojo.allRoutineLogoList
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.EditRoutineViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.yellow_700
import com.quadelio.mementomori.uiCompose.utilUis.CustomTimePicker
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import java.time.LocalTime
import java.time.ZoneId

/**
 * Route "EditRoutine/{routineId}": title, logo, start time, reminder on/off, reminder time and text,
 * and notification style of one routine. Save writes the routine and sets or cancels its alarms.
 * Bottom sheets: 1 logo picker, 2 start-time info, 3 reminder-time info. Alert dialogs: 1 exit
 * without saving, 2 exact alarms not allowed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditRoutineScreen(
    navController: NavHostController,
    editRoutineViewModel: EditRoutineViewModel = hiltViewModel()
) {
    // The context serves the alarm-service check, the package name in the settings intents and the
    // Activity cast for the exact-alarm settings.
    val context = LocalContext.current
    val uiState by editRoutineViewModel.uiState.collectAsState()
    // Read once: while another route opens on top, the current entry is no longer this one.
    val routineId = remember { navController.currentBackStackEntry?.arguments?.getInt("routineId") ?: 0 }

    // The card flag gets the inverse of the result, so a denied request turns the
    // notification-permission card on and a grant turns it off.
    val notificationPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> editRoutineViewModel.toggleNotifPermissionCard(!isGranted) }
    // Results from both settings intents come back through EditRoutineScreenNotifLauncher.
    val settingsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(), EditRoutineScreenNotifLauncher
    )

    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        editRoutineViewModel.refresh()
        editRoutineViewModel.checkFullScreenIntentPermission()
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices get no
        // request and the card flag stays as the view model set it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
    // The routine list arrives from the database after the first frame; the details load from it.
    LaunchedEffect(uiState.routineList) {
        // Once currentRoutineId is set, later emissions of the list skip this call, so the loaded
        // fields are not fetched again. routineId falls back to 0 when the argument is absent.
        if (uiState.currentRoutineId == null) editRoutineViewModel.getCurrentRoutineDetails(routineId)
    }

    // When saving is enabled, leaving first asks through dialog 1; otherwise the screen pops at
    // once with nothing written.
    val leave = {
        if (uiState.isSaveEnabled) editRoutineViewModel.toggleAlertDialog(true, 1)
        else navController.popBackStack()
    }
    // System back goes through the same check as the Cancel button.
    BackHandler(onBack = { leave() })

    // The label lets the early exits return from this lambda alone. Nothing is written if the
    // routine is not in the loaded list.
    val saveAndLeave = save@{
        val routine = uiState.routineList.firstOrNull { it.routineId == routineId } ?: return@save
        // From API 31 exact alarms may be denied. With reminders on and this check failing, the
        // routine is not written and dialog 2 is shown instead.
        if (uiState.isNotifyMeOn == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            !(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
        ) {
            editRoutineViewModel.toggleAlertDialog(true, 2)
            return@save
        }
        // The stored flag joins the switch and the style: reminders off give 0, and reminders on
        // give the selected style id, e.g. on with style 2 stores 2.
        val notifyFlag = if (uiState.isNotifyMeOn == 1) uiState.selectedNotifStyle else 0
        // copy keeps every field of the loaded routine that is not listed here.
        editRoutineViewModel.updateRoutine(
            routine.copy(
                routineTitle = uiState.routineTitle,
                routineLogoId = uiState.currentLogoId,
                routineStartHour24 = uiState.routineStartTimeHour,
                routineStartMinute = uiState.routineStartTimeMin,
                routineNotificationFlag = notifyFlag,
                routineNotificationHour24 = uiState.routineReminderTimeHour,
                routineNotificationMinute = uiState.routineReminderTimeMin,
                routineNotificationText = uiState.notificationText,
            )
        )
        // Flag 0 clears this routine's alarm. Any other flag sets one with the title, text, id and
        // flag that were just saved.
        if (notifyFlag == 0) {
            editRoutineViewModel.cancelRoutineAlarm(routineId)
        } else {
            // The alarm time is today's date in the device zone at the reminder hour and minute,
            // e.g. 07:30 gives today at 07:30 local time as epoch milliseconds.
            val reminderAt = DateTimeWizard.getCurrentLocalDate()
                .atTime(LocalTime.of(uiState.routineReminderTimeHour, uiState.routineReminderTimeMin))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            editRoutineViewModel.setRoutineAlarm(reminderAt, uiState.routineTitle, uiState.notificationText, routineId, notifyFlag)
        }
        // The screen pops only after the write and alarm calls have been made.
        navController.popBackStack()
        // The trailing Unit gives the lambda a Unit result, matching the bare return@save exits,
        // instead of the Boolean from popBackStack.
        Unit
    }

    // The background is drawn only when currentBg is set, and bgIndex must be a valid index into
    // both customSceneList and listOfPrimaryColors.
    uiState.currentBg?.let { bgIndex ->
        Image(
            painter = painterResource(customSceneList[bgIndex].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Drawn after the image, the gradient covers it: light black at the top, 40% black at 0.4,
        // the scene's primary colour at alpha 0.6 at 0.6, and that colour fully opaque at the
        // bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.0f to black_trans_10,
                        0.4f to black_trans_40,
                        0.6f to listOfPrimaryColors[bgIndex].copy(.6f),
                        1.0f to listOfPrimaryColors[bgIndex]
                    )
                )
        )
    }

    // The status-bar inset comes before the scroll, so content never scrolls under the bar. The
    // padding after verticalScroll is part of the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Logo and title
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The logo shows only if currentLogoId matches an entry of allRoutineLogoList. With no
            // match there is no icon and no way to open sheet 1 from here.
            allRoutineLogoList.find { it.id == uiState.currentLogoId }?.let { logo ->
                Icon(
                    painter = painterResource(logo.url),
                    contentDescription = "",
                    modifier = Modifier
                        .size(48.dp)
                        .testTag("routine_logo")
                        .noRippleClickable { editRoutineViewModel.toggleBtmSheet(true, 1) },
                    tint = white_trans_70
                )
            }
            // The field shows uiState.routineTitle, so typed text appears only after
            // updateRoutineTitle feeds it back into the state.
            BasicTextField(
                value = uiState.routineTitle,
                onValueChange = { editRoutineViewModel.updateRoutineTitle(it) },
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth()
                    .testTag("routine_title"),
                textStyle = MMTypography.titleLarge.copy(color = dream_cream),
                singleLine = true,
                cursorBrush = SolidColor(cyan_300)
            )
        }

        // For the start time, the info icon opens sheet 2 and tapping the time opens the picker
        // with id 1.
        TimeRow(stringResource(R.string.start_time), uiState.routineStartTimeHour, uiState.routineStartTimeMin,
            onInfo = { editRoutineViewModel.toggleBtmSheet(true, 2) },
            info = `ComposableSingletons$EditRoutineScreenKt`.startTimeInfoIcon,
            onClick = { editRoutineViewModel.toggleTimePickerVisibility(true, 1) })

        // Reminder
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.notifications),
                modifier = Modifier.weight(1f),
                color = white,
                style = MMTypography.bodyLarge
            )
            // The state keeps the switch as an Int, so checked maps to 1 and unchecked to 0.
            Switch(
                checked = uiState.isNotifyMeOn == 1,
                onCheckedChange = { editRoutineViewModel.updateNotifyMeStatus(if (it) 1 else 0) },
                modifier = Modifier.testTag("notify_switch")
            )
        }
        // The reminder controls, permission cards and style picker exist only while the switch is
        // on.
        if (uiState.isNotifyMeOn == 1) {
            // The card shows after a denied permission request. Its button opens the system
            // notification settings for this app's package.
            if (uiState.isNotifPermissionCardVisible) {
                PermissionCard(stringResource(R.string.turn_on_notification_permission),
                    `ComposableSingletons$EditRoutineScreenKt`.notifPermissionFixLabel) {
                    settingsLauncher.launch(
                        Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    )
                }
            }
            // For the reminder time, the info icon opens sheet 3 and tapping the time opens the
            // picker with id 2.
            TimeRow(stringResource(R.string.remind_me), uiState.routineReminderTimeHour, uiState.routineReminderTimeMin,
                onInfo = { editRoutineViewModel.toggleBtmSheet(true, 3) },
                info = `ComposableSingletons$EditRoutineScreenKt`.reminderTimeInfoIcon,
                onClick = { editRoutineViewModel.toggleTimePickerVisibility(true, 2) })
            // Unlike the title, this field is not single-line, so the reminder text may span
            // several lines.
            BasicTextField(
                value = uiState.notificationText,
                onValueChange = { editRoutineViewModel.updateNotificationText(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(black_trans_50, RoundedCornerShape(8.dp))
                    .padding(12.dp),
                textStyle = MMTypography.bodyMedium.copy(color = white),
                cursorBrush = SolidColor(cyan_300)
            )
            // Notification style: a style that is not free opens GoInfinite for a user who has not
            // bought Infinite.
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Each style takes an equal share of the row, and only the selected id gets the
                // cream border.
                uiState.notifStyleList.forEach { style ->
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .testTag("notif_style_${style.id}")
                            .then(
                                if (uiState.selectedNotifStyle == style.id)
                                    Modifier.border(1.dp, dream_cream, RoundedCornerShape(8.dp))
                                else Modifier
                            )
                            .noRippleClickable {
                                // A locked style leaves selectedNotifStyle unchanged.
                                if (style.isAvailableFree || uiState.isUserInfinite) {
                                    editRoutineViewModel.updateNotifStyle(style.id)
                                } else {
                                    EditRoutineScreenNavigateInfinite(navController).invoke()
                                }
                            }
                            .padding(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(painter = painterResource(style.url), contentDescription = style.name)
                        Text(text = style.name, color = white, style = MMTypography.bodySmall)
                    }
                }
            }
            // The full-screen-intent card shows only for style 2 while that permission is missing.
            // Its action receives saveAndLeave, the settings launcher and the per-package settings
            // intent.
            if (uiState.selectedNotifStyle == 2 && !uiState.isFullScreenIntentGranted) {
                PermissionCard(stringResource(R.string.permission_required),
                    `ComposableSingletons$EditRoutineScreenKt`.fullScreenIntentFixLabel,
                    EditRoutineScreenNotifAction(
                        saveAndLeave, settingsLauncher,
                        Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse("package:${context.packageName}"))
                    )
                )
            }
        }

        Row {
            // Cancel uses the same leave check as system back.
            OutlinedButton(
                onClick = { leave() },
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                border = BorderStroke(1.dp, dream_cream),
                content = `ComposableSingletons$EditRoutineScreenKt`.cancelLabel
            )
            // Save takes taps only while isSaveEnabled holds.
            Button(
                onClick = { saveAndLeave() },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
                    .testTag("save_routine"),
                enabled = uiState.isSaveEnabled,
                colors = ButtonDefaults.buttonColors(containerColor = white)
            ) {
                Text(text = stringResource(R.string.save), color = black)
            }
        }
    }

    if (uiState.isTimePickerVisible) {
        // Picker id 1 seeds the dialog with the start time; any other id seeds it with the
        // reminder time.
        val forStart = uiState.currentTimerFor == 1
        // Confirm passes the chosen hour and minute to the view model and closes the picker, and
        // dismiss only closes it. currentBg falls back to 0 when unset.
        CustomTimePicker(
            hour = if (forStart) uiState.routineStartTimeHour else uiState.routineReminderTimeHour,
            minute = if (forStart) uiState.routineStartTimeMin else uiState.routineReminderTimeMin,
            onDismiss = { editRoutineViewModel.toggleTimePickerVisibility(false) },
            onConfirm = { hour, minute ->
                editRoutineViewModel.updateRoutineTimeHour(hour)
                editRoutineViewModel.updateRoutineTimeMin(minute)
                editRoutineViewModel.toggleTimePickerVisibility(false)
            },
            currentBg = uiState.currentBg ?: 0
        )
    }

    if (uiState.isBtmSheetVisible) {
        // skipPartiallyExpanded makes the sheet open fully rather than stop at half height.
        ModalBottomSheet(
            onDismissRequest = { editRoutineViewModel.toggleBtmSheet(false) },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            contentWindowInsets = EditRoutineScreenInsets
        ) {
            // Any id other than 1 or 2 falls to the reminder-time info sheet.
            when (uiState.btmSheetId) {
                1 -> PickLogoBtmSheet(editRoutineViewModel)
                2 -> InfoRoutineStartTimeBtmSheet(editRoutineViewModel, uiState.currentBg ?: 0)
                else -> InfoRoutineReminderTimeBtmSheet(editRoutineViewModel, uiState.currentBg ?: 0)
            }
        }
    }

    if (uiState.isAlertDialogVisible) {
        // Any id other than 1 is treated as the exact-alarm dialog, for its text and both buttons.
        val exitDialog = uiState.alertDialogId == 1
        // Confirm on dialog 1 pops without saving. On the other dialog it opens the exact-alarm
        // settings only when the context is an Activity, and otherwise just closes. Dismiss only
        // closes.
        AlertDialog(
            onDismissRequest = { editRoutineViewModel.toggleAlertDialog(false) },
            text = {
                Text(
                    text = if (exitDialog) stringResource(R.string.you_are_about_to_exit_without_saving_the_edits)
                    else stringResource(R.string.reminders_can_be_missed)
                )
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        editRoutineViewModel.toggleAlertDialog(false)
                        if (exitDialog) navController.popBackStack()
                        else (context as? Activity)?.let { EditRoutineScreenOpenExactAlarmSettings(it).invoke() }
                    },
                    content = if (exitDialog) `ComposableSingletons$EditRoutineScreenKt`.exitLabel
                    else `ComposableSingletons$EditRoutineScreenKt`.settingsLabel
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { editRoutineViewModel.toggleAlertDialog(false) },
                    content = if (exitDialog) `ComposableSingletons$EditRoutineScreenKt`.cancelLabel
                    else `ComposableSingletons$EditRoutineScreenKt`.alarmDialogCancelLabel
                )
            }
        )
    }
}

/** A labelled "HH:mm" time with an info icon; tapping the time opens the time picker. */
@Composable
private fun TimeRow(
    label: String, hour: Int, minute: Int,
    onInfo: () -> Unit, info: @Composable () -> Unit, onClick: () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, color = white, style = MMTypography.bodyLarge)
        IconButton(onClick = onInfo, content = info)
        // The weighted spacer pushes the time to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // The format pads both parts to two digits, e.g. hour 7 and minute 5 show as 07:05.
        Text(
            text = "%02d:%02d".format(hour, minute),
            modifier = Modifier.noRippleClickable(onClick),
            color = dream_cream,
            style = MMTypography.titleLarge
        )
    }
}

/** Yellow warning card with a "fix issue" button. */
@Composable
private fun PermissionCard(text: String, buttonLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit, onFix: () -> Unit) {
    // The card is a yellow rounded block with black text over a white button whose label the
    // caller supplies.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(yellow_700, RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        Text(text = text, color = black, style = MMTypography.bodyMedium)
        // buttonLabel takes a RowScope receiver because Button lays its content out in a row.
        Button(
            onClick = onFix,
            colors = ButtonDefaults.buttonColors(containerColor = white),
            content = buttonLabel
        )
    }
}
