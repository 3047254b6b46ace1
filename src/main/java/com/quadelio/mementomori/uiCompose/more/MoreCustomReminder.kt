/*
 * Builds a screen where the user writes a reminder title and message, picks a time and switches
 * the reminder on or off, with a live preview of the notification text. MoreCustomReminder
 * requests the notification permission, starts the view model's initial load, paints the selected
 * background scene and then hands off to PreviewCustomReminder for the form. Both composables read
 * the same MoreCustomReminderViewModel uiState, and every edit goes back through a view model
 * setter so the fields re-render from the updated state. A denied permission sets a flag that
 * covers the inputs with an overlay and blocks Confirm. Confirm either arms an alarm at the chosen
 * hour and minute or cancels it, then pops back.
 */
package com.quadelio.mementomori.uiCompose.more

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreCustomReminderViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.CustomTimePicker
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable


/**
 * Screen root: draws the background layers first and the content Column after, so the Column is
 * painted on top of the image and the gradients.
 */
@Composable
fun MoreCustomReminder(
    navController: NavHostController,
    moreCustomReminderViewModel: MoreCustomReminderViewModel = hiltViewModel()
) {

    // The result callback stores the inverse of the grant, so a denial makes
    // isPermissionCardVisible true and a grant hides the card and the input overlay.
    val notificationPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        onResult = { isGranted -> moreCustomReminderViewModel.showPermissionCard(!isGranted) }
    )
    // Reading .value here subscribes this composable to the state flow, so a change to currentBg
    // recomposes the background layers.
    val uiState = moreCustomReminderViewModel.uiState.collectAsState().value

    // Ask for the notification permission
    LaunchedEffect(key1 = Lifecycle.Event.ON_RESUME){
        // The key is a constant enum value, so this launch runs once each time the screen enters
        // composition, not on every later lifecycle resume.
        notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    // Runs once per entry into composition; refreshScreen is called before updateTime, and both
    // work on the shared uiState that the rest of the screen reads.
    LaunchedEffect(key1 = Unit){
        moreCustomReminderViewModel.refreshScreen()
        moreCustomReminderViewModel.updateTime()
    }
    // currentBg is a nullable index into customSceneList and listOfPrimaryColors; while it is null
    // no image or tint is drawn and the content sits on whatever is behind the screen.
    if (uiState.currentBg != null){
        // Both the index and the scene's imagePath are force-unwrapped, so a scene entry without
        // an imagePath throws here.
        Image(
            painter = painterResource(customSceneList[uiState.currentBg!!].imagePath!!),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Flat 40% black layer over the image to darken it before the gradient is applied.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black.copy(.4f))
        )
        // Gradient from near-transparent black at the top, to 40% black at 0.4 of the height, to
        // the scene's primary colour at 60% alpha at 0.6, reaching the full colour at the bottom,
        // so the lower form area takes on the scene's tint.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0.0f to black_trans_10,
                    0.4f to black_trans_40,
                    0.6f to listOfPrimaryColors[uiState.currentBg!!].copy(0.6F),
                    1.0f to listOfPrimaryColors[uiState.currentBg!!],
                )
            )
        )
    }
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // The status bar inset is applied before the extra padding, so the title clears the status
        // bar and then sits a further 8dp down and 16dp in.
        Text( text = stringResource(id = R.string.remind_me),
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(start = 16.dp, top = 8.dp),
            color = white_trans_70,
            fontSize = 56.sp,
            style = MMTypography.titleLarge,
        )
        // The same view model instance is passed down, so the form edits the state this screen
        // observes and no second instance is created.
        PreviewCustomReminder(navController, moreCustomReminderViewModel)
    }


}



/**
 * Form body: a preview card, the permission block, a tip, the input fields with time and on/off
 * controls, and the Cancel and Confirm row.
 */
@Composable
fun PreviewCustomReminder(
    navController: NavHostController,
    moreCustomReminderViewModel: MoreCustomReminderViewModel
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // The delegated property reads the current State value on each access, so the click lambdas
    // below see the latest title, message, switch and permission values at click time.
    val uiState by moreCustomReminderViewModel.uiState.collectAsState()

    // The scroll is applied before the IME inset padding, so the form can still be scrolled with
    // the keyboard open while its content is padded above the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .windowInsetsPadding(WindowInsets.ime),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(id = R.string.reminder_preview),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dream_cream.copy(0.6F),
            style = MMTypography.bodyMedium
        )

        // shows how the notification will look like
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .background(
                    transparent,
                    RoundedCornerShape(4.dp)
                ),
            colors = CardDefaults.cardColors(
                containerColor = black_trans_50
            ),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // ifEmpty falls back only for a truly empty string; a title of only spaces shows
                // as blank space, not as the placeholder.
                Text(
                    modifier = Modifier.padding(8.dp),
                    text = uiState.reminderTitle.ifEmpty { stringResource(id = R.string.reminder_title) },
                    color = white,
                    style = MMTypography.bodySmall
                )
                Text(
                    modifier = Modifier.padding(8.dp),
                    text = uiState.reminderMsg.ifEmpty { stringResource(id = R.string.reminder_message_appears_here) },
                    color = white_trans_50,
                    style = MMTypography.bodySmall
                )
            }
        }
        // Pushes the blocks below toward the bottom of the column when there is spare height.
        Spacer(Modifier.weight(1F))
        if (uiState.isPermissionCardVisible){
            // The permission block is shown only while the permission is missing; the lambda
            // passed to it pops this screen off the back stack.
            NotPermittedBlock { navController.popBackStack() }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info_outline_blk_24),
                contentDescription = "Info button",
                tint = white_trans_70
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(id = R.string.tip),
                color = white_trans_70,
                style = MMTypography.bodyMedium
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            text = stringResource(id = R.string.reminders_can_be_missed),
            color = white_trans_50,
            style = MMTypography.bodySmall
        )
        // The Box holds both the input Column and the blocking overlay, so the overlay can size
        // itself to exactly the input area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .background(
                    black_trans_70,
                    RoundedCornerShape(24.dp)
                )
                .padding(8.dp),
        ) {
            Column(Modifier.fillMaxWidth()) {

                // Each keystroke goes to the view model, and the field shows the text only after
                // uiState re-emits it; nothing is held in local state.
                BasicTextField(
                    value = uiState.reminderTitle,
                    onValueChange = { moreCustomReminderViewModel
                        .setReminderTitleText(it)
                                    },
                    modifier = Modifier
                        .padding(top = 4.dp),
                    textStyle = MMTypography.bodyLarge.copy(
                        color = white
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(cyan_300),
                    decorationBox = { innerTextField ->
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .background(
                                    white_trans_50,
                                    RoundedCornerShape(100.dp)
                                )
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                        ) {
                            // Placeholder drawn in the same Box before innerTextField, so it sits
                            // under the caret and disappears once the first character is typed.
                            if (uiState.reminderTitle.isEmpty()) {
                                Text(
                                    text = stringResource(R.string.title),
                                    color = white_trans_50,
                                    style = MMTypography.bodyMedium,
                                )
                            }
                            innerTextField()
                        }
                    }
                )

                Spacer(Modifier.height(8.dp))

                // Same pattern as the title field: single line, text held only in the view model,
                // placeholder shown while the value is empty.
                BasicTextField(
                    value = uiState.reminderMsg,
                    onValueChange = {
                        moreCustomReminderViewModel
                            .setReminderMsgText(it)
                                    },
                    modifier = Modifier
                        .padding(top = 4.dp),
                    textStyle = MMTypography.bodyLarge.copy(
                        color = white
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(cyan_300),
                    decorationBox = { innerTextField ->
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .background(
                                    white_trans_50,
                                    RoundedCornerShape(100.dp)
                                )
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                        ) {
                            // Shows the message placeholder only while the message in uiState is
                            // empty.
                            if (uiState.reminderMsg.isEmpty()) {
                                Text(
                                    text = stringResource(R.string.message_to_self),
                                    color = white_trans_50,
                                    style = MMTypography.bodyMedium,
                                )
                            }
                            innerTextField()
                        }
                    }
                )

                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The button label is the stored dueHr and dueMin run through the 12-hour
                    // formatter; tapping only raises the picker flag in the view model.
                    TextButton(
                        onClick = {
                            moreCustomReminderViewModel.showTimerPicker(true) }
                    ) {
                        Text(
                            text = DateTimeWizard.format24HTimeIntsTo12HString(uiState.dueHr, uiState.dueMin),
                            style = MementoMoriCustomTypography.button,
                            color = white
                        )
                    }

                    // The picker is composed only while isTimePickerVisible is true; dismissing
                    // lowers that flag through showTimerPicker(false).
                    if (uiState.isTimePickerVisible) {
                        CustomTimePicker(uiState.dueHr, uiState.dueMin, { moreCustomReminderViewModel.showTimerPicker(false) }, "SELECT REMINDER TIME", {  hr, min ->
                            moreCustomReminderViewModel.updateHrText(hr)
                            // Hour and minute are written with two separate setter calls, hour
                            // first, so dueHr and dueMin are updated one after the other.
                            moreCustomReminderViewModel.updateMinText(min)

                        }, uiState.currentBg ?: 0)
                    }

                    // The switch only records the on/off state; nothing is armed or cancelled
                    // until Confirm is pressed.
                    Switch(
                        checked = uiState.isSwitchOn,
                        onCheckedChange = { moreCustomReminderViewModel.updateSwitchState(it) },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = white,
                            checkedTrackColor = cyan_300,
                            uncheckedThumbColor = white,
                            uncheckedTrackColor = white_trans_30,
                        )
                    )
                }
            }

            // matchParentSize with a high zIndex places the overlay over the whole input Column,
            // so taps on the fields, time button and switch land here and show a toast instead.
            if (uiState.isPermissionCardVisible) {
                // Overlay that blocks the inputs while the notification permission is missing
                Box(modifier = Modifier
                    .zIndex(5F)
                    .matchParentSize()
                    .background(black_trans_30)
                    .noRippleClickable {
                        MessageWizard.showToastShort(
                            context,
                            context.resources.getString(R.string.turn_on_notification_permission)
                        )
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(32.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel leaves without saving anything; edits made so far stay only in the view model
            // state.
            TextButton(
                onClick = {
                    navController.popBackStack()
                },
                modifier = Modifier
                    .weight(1F)
                    .padding(end = 4.dp)
            ) {
                Text(
                    text = stringResource(R.string.cancel),
                    style = MementoMoriCustomTypography.button,
                    color = white
                )
            }
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .height(36.dp),
                color = white_trans_30
            )
            // Confirm order: a missing permission only shows a toast; otherwise the details are
            // saved first, then the switch decides between arming and cancelling the alarm.
            TextButton(
                onClick = {
                    if (uiState.isPermissionCardVisible) {
                        MessageWizard.showToastShort(
                            context,
                            context.resources.getString(R.string.turn_on_notification_permission)
                        )
                    }
                    else {
                        // Called before the title and message checks, so the details are saved
                        // even when a blank field stops the alarm from being set.
                        moreCustomReminderViewModel.saveReminderDetail()
                        if (uiState.isSwitchOn) {
                            // isNotBlank rejects text made only of whitespace, which is stricter
                            // than the preview card's empty-string fallback.
                            if (uiState.reminderTitle.isNotBlank()) {
                                if(uiState.reminderMsg.isNotBlank()) {
                                    moreCustomReminderViewModel.setAlarm(
                                        // today at the chosen time, as the reboot worker re-arms it
                                        DateTimeWizard.getTimeInEpochMillisFromHrMin(uiState.dueHr, uiState.dueMin),
                                        uiState.reminderTitle,
                                        uiState.reminderMsg
                                    )
                                    MessageWizard.showToastShort(
                                        moreCustomReminderViewModel.context,
                                        "Alarm set ✨"
                                    )
                                    // The screen closes only after a successful set; a failed
                                    // check leaves the user on the form to fix the missing field.
                                    navController.popBackStack()
                                } else {
                                    MessageWizard.showToastShort(
                                        moreCustomReminderViewModel.context,
                                        "Please set reminder message"
                                    )
                                }
                            } else {
                                MessageWizard.showToastShort(
                                    moreCustomReminderViewModel.context,
                                    "Please set a title"
                                )
                            }
                        } else {
                            // With the switch off, the alarm is cancelled regardless of what the
                            // title and message fields contain, and the screen closes.
                            moreCustomReminderViewModel.cancelAlarm()
                            MessageWizard.showToastShort(
                                moreCustomReminderViewModel.context,
                                "Alarm cancelled"
                            )
                            navController.popBackStack()
                        }
                    }
                },
                modifier = Modifier
                    .weight(1F)
                    .padding(start = 4.dp)
            ) {
                Text(
                    text = stringResource(R.string.confirm),
                    style = MementoMoriCustomTypography.button,
                    color = white
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
