/*
 * Builds the screen for turning two daily reminders on or off and picking their times, drawn over
 * a background scene chosen by the view model's currentBg index. The screen and both reminder
 * cards read the same uiState flow from EditNotificationTimerScreenViewModel, so switch positions,
 * picker visibility and the permission flag all come from the view model. When the screen opens it
 * asks for the notification permission. A denial shows a warning card and lays a tap-blocking veil
 * over both reminder cards. The rise time is picked with CustomTimePicker, the relax time with a
 * Material TimePicker inside an AlertDialog, and the Done button hands everything to
 * SaveNotificationSettingsAction.
 */
package com.quadelio.mementomori.uiCompose.more

import android.Manifest
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_40
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.yellow_700
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.utilUis.LargeTopAppBar
import com.quadelio.mementomori.uiCompose.utilUis.CustomTimePicker
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.R
import kotlin.jvm.internal.Ref

/**
 * Entry composable for this route. By default the view model comes from hiltViewModel, scoped to
 * the current ViewModelStoreOwner. Both cards below receive that same instance as an argument
 * instead of resolving their own, so they share one state.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun EditNotificationTimerScreen(
    navController: NavHostController,
    editNotificationViewModel: EditNotificationTimerScreenViewModel = hiltViewModel()
) {
    // Delegated read of the view model's StateFlow: each new state value recomposes this function,
    // and currentBg and isPermissionCardVisible below are read from it.
    val uiState by editNotificationViewModel.uiState.collectAsState()

    // The callback inverts the grant into the card flag: granted (true) hides the warning card,
    // denied (false) shows it. If the permission is already held, the system reports it as granted
    // without showing a dialog, so the card stays hidden.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isPermitted ->
        editNotificationViewModel.showPermissionCard(isPermitted.not())
    }

    // The key is a constant value, so the effect starts when the screen enters composition and
    // restarts only if it leaves and re-enters. It runs after the launcher above has been
    // registered.
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    // Runs once per entry into composition. The three calls run one after another in a single
    // coroutine, so relaxText and riseText are called only after refreshScreen has returned.
    LaunchedEffect(Unit) {
        editNotificationViewModel.refreshScreen()
        editNotificationViewModel.relaxText()
        editNotificationViewModel.riseText()
    }

    // With exit-until-collapsed, scrolling the content up shrinks the large top bar. The bar grows
    // back only once the content has scrolled back to its top. A bar left part way when scrolling
    // stops snaps open or shut with a linear tween.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        snapAnimationSpec = tween(
            easing = LinearEasing
        )
    )

    //Background Image
    val imagePath = customSceneList[uiState.currentBg].imagePath
    // currentBg indexes both customSceneList and listOfPrimaryColors, so it must be a valid index
    // in each; an out-of-range value throws. A scene whose imagePath is null fails at the !!
    // assertion. Crop scales the picture to cover the whole screen and trims whatever overflows.
    Image(
        painter = painterResource(imagePath!!),
        contentDescription = "BgImage",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    //Background Gradient
    val preferredGradient = arrayOf(
        0f to black_trans_10,
        0.4f to black_trans_40,
        0.6f to listOfPrimaryColors[uiState.currentBg].copy(0.6f),
        1.0f to listOfPrimaryColors[uiState.currentBg]
    )
    // A flat 40% black tint is laid over the whole scene before the gradient, darkening it evenly.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(black.copy(0.4f))
    )
    // The gradient array is spread into the vararg colorStops. From the top it runs: 10% black at
    // 0, 40% black at 0.4 of the height, the scene's primary colour at alpha 0.6 at 0.6, and the
    // full primary colour at the bottom edge. The lower part of the screen therefore takes on the
    // scene's own colour.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(colorStops = *preferredGradient)
            )
    )

    // Both the container and the top bar colours are transparent, so the scene, tint and gradient
    // emitted before the Scaffold are not painted over. The top bar gets empty title texts and is
    // linked to scrollBehavior through the nested scroll connection.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                { Text(text = "") },
                { Text(text = "") },
                120.dp,
                6f,
                containerColor = transparent,
                scrolledContainerColor = transparent,
                scrollBehavior = scrollBehavior
            )
        },
        containerColor = transparent
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(
                    top = innerPadding.calculateTopPadding(),
                    bottom = 90.dp
                )
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Visible after a denied permission result. Tapping re-requests
            // the permission. Once the system stops showing the dialog after repeated denials, the
            // settings screen is the only path.
            if (uiState.isPermissionCardVisible) {
                // The lambda reuses the screen's launcher, so any answer comes back through the
                // same callback and sets the card flag again.
                NotPermittedBlock {
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // spacedBy puts 8 dp between each label and the card that follows it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.rise),
                    modifier = Modifier,
                    color = white_trans_70,
                    textAlign = TextAlign.Start,
                    style = MMTypography.bodyMedium
                )

                // Both cards get the same view model instance, so their switches, times and the
                // permission veil all reflect one state.
                NotifRiseCard(editNotificationViewModel)

                Text(
                    text = stringResource(id = R.string.relax),
                    modifier = Modifier,
                    color = white_trans_70,
                    textAlign = TextAlign.Start,
                    style = MMTypography.bodyMedium
                )

                NotifRelaxCard(editNotificationViewModel)
            }

        }

        // Scaffold places this box in the same content area as the scrolling column, so it sits
        // over the column. Aligning its row to the bottom keeps the buttons fixed while the column
        // scrolls beneath them. The column's 90 dp bottom padding reserves room for this row.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            contentAlignment = Alignment.BottomStart
        ) {
            // Each button has weight 1f, so they share the row's width equally, each inside its
            // own 16 dp padding.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // dropUnlessResumed ignores taps while this destination's lifecycle is below
                // RESUMED, for example during the exit transition after a first tap, so a quick
                // double tap cannot pop twice. Cancel only pops the back stack and calls nothing
                // on the view model.
                OutlinedButton(
                    onClick = dropUnlessResumed { navController.popBackStack() },
                    modifier = Modifier
                        .padding(16.dp)
                        .background(transparent)
                        .height(48.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, white)
                ) {
                    Text(text = stringResource(id = R.string.cancel), color = white)
                }
                // Saves both times and sets or cancels each reminder as its switch stands.
                Button(
                    onClick = dropUnlessResumed(block = SaveNotificationSettingsAction(navController, editNotificationViewModel, editNotificationViewModel.uiState.collectAsState())),
                    modifier = Modifier
                        .padding(16.dp)
                        .height(48.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = white
                    )
                ) {
                    Text(text = stringResource(id = R.string.done), color = black)
                }
            }
        }
    }
}

/**
 * Warning card shown while the permission is denied. Its single button both runs the caller's
 * onClick and opens this app's page in the system notification settings.
 */
@Composable
fun NotPermittedBlock(
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // The action and extra strings are the platform values behind
    // Settings.ACTION_APP_NOTIFICATION_SETTINGS and Settings.EXTRA_APP_PACKAGE. The package name
    // from the current context selects this app's page.
    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {

    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = yellow_700,
                shape = RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            ),
        colors = CardDefaults.cardColors(
            containerColor = yellow_700
        ),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                IconButton(
                    onClick = { }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.baseline_warning_white_24),
                        contentDescription = "",
                        tint = black
                    )
                }
                Text(
                    text = stringResource(id = R.string.permission_required),
                    modifier = Modifier.padding(start = 16.dp),
                    textAlign = TextAlign.Start,
                    style = MMTypography.titleMedium,
                    color = black
                )
            }

            // maxLines = 2 cuts the explanation off after two lines, so a longer text is
            // truncated.
            Text(
                text = stringResource(id = R.string.your_device_settings_notifications),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                textAlign = TextAlign.Start,
                maxLines = 2,
                style = MMTypography.bodySmall,
                color = black
            )

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(8.dp))

                // On one tap both launches happen in this order: onClick first fires the runtime
                // permission request, then the settings page is started.
                Button(
                    onClick = dropUnlessResumed {
                        onClick()
                        launcher.launch(intent)
                    },
                    modifier = Modifier.height(32.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = white
                    )
                ) {
                    Text(text = stringResource(id = R.string.show_me), color = black)
                }
            }
        }
    }
}

/**
 * Card for the rise reminder: a switch, the chosen time shown only while the switch is on, and a
 * veil while the permission is missing. The time picker is composed after the card, not inside it,
 * and is driven only by the showRiseTimePicker flag.
 */
@Composable
fun NotifRiseCard(editNotificationTimerViewModel: EditNotificationTimerScreenViewModel) {
    // Collects the same StateFlow as the screen, so this card recomposes by itself when the state
    // changes.
    val uiState by editNotificationTimerViewModel.uiState.collectAsState()
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = white_trans_30
        ),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.send_me_quotes),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .weight(1f),
                        color = dream_cream,
                        textAlign = TextAlign.Start,
                        style = MMTypography.titleMedium
                    )
                    // checked comes from the view model, so the switch moves only when that state
                    // changes. The handler gets the view model and a State collected during this
                    // composition.
                    Switch(
                        checked = uiState.isRiseSwitchOn,
                        onCheckedChange = NotifRiseSwitchAction(editNotificationTimerViewModel, editNotificationTimerViewModel.uiState.collectAsState()),
                        modifier =
                        Modifier
                            .width(IntrinsicSize.Min)
                            .padding(horizontal = 16.dp),
                        colors =
                        SwitchDefaults.colors(
                            checkedThumbColor = white,
                            checkedTrackColor = cyan_300,
                            uncheckedThumbColor = white,
                            uncheckedTrackColor = white_trans_30
                        )
                    )
                }

                // The time line animates in and out with the switch. Tapping it sets
                // showRiseTimePicker to true, which brings up the picker below on the next
                // composition.
                AnimatedVisibility(visible = uiState.isRiseSwitchOn) {
                    Text(
                        text = " " + uiState.riseTimeText,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .noRippleClickable {
                                editNotificationTimerViewModel.showRiseTimePicker(true)
                            },
                        color = white,
                        textAlign = TextAlign.Start,
                        style = MMTypography.bodySmall
                    )
                }
            }
            // Blocks interaction with the card while notifications are not permitted
            if (uiState.isPermissionCardVisible) {
                // This box is declared after the Column, so it is drawn over it and receives taps
                // first. matchParentSize makes it exactly as large as the card's content without
                // changing that size. Its click only shows a Toast, so the switch and time text
                // beneath it cannot be reached.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(black_trans_30)
                        .noRippleClickable(dropUnlessResumed {
                            Toast.makeText(
                                context,
                                context.getString(R.string.permission_required),
                                Toast.LENGTH_SHORT
                            ).show()
                        })
                )
            }
        }
    }

    // Driven by showRiseTimePicker in the view model. Dismissing clears that flag.
    if (uiState.showRiseTimePicker) {
        // Opens at the stored riseHr24 and riseMin. onConfirm passes the picked hour and minute on
        // to the view model, and onDismiss only clears the visibility flag.
        CustomTimePicker(
            hour = uiState.riseHr24,
            minute = uiState.riseMin,
            onDismiss = {
                editNotificationTimerViewModel.showRiseTimePicker(false)
            },
            onConfirm = { hr, min ->
                editNotificationTimerViewModel.riseText()
                editNotificationTimerViewModel.riseHr24(hr)
                editNotificationTimerViewModel.riseMin(min)
            },
            currentBg = uiState.currentBg
        )
    }
}

/**
 * Card for the relax reminder, laid out like the rise card. The difference is the time picking: a
 * Material TimePicker in an AlertDialog, whose dial values are held in a local TimePickerState.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun NotifRelaxCard(editNotificationTimerViewModel: EditNotificationTimerScreenViewModel) {
    val context = LocalContext.current
    val uiState by editNotificationTimerViewModel.uiState.collectAsState()

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = white_trans_30,
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomStart = 16.dp,
                    bottomEnd = 16.dp
                )
            ),
        colors = CardDefaults.cardColors(
            containerColor = white_trans_30
        ),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {

                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.remind_me_to_reflect),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .weight(1f),
                        color = white,
                        textAlign = TextAlign.Start,
                        style = MMTypography.titleMedium
                    )
                    // Unlike the rise switch, this handler is built from the view model alone,
                    // with no collected State passed in.
                    Switch(
                        checked = uiState.isRelaxSwitchOn,
                        onCheckedChange = RelaxSwitchStateHandler(editNotificationTimerViewModel),
                        modifier =
                        Modifier
                            .width(IntrinsicSize.Min)
                            .padding(horizontal = 16.dp),
                        colors =
                        SwitchDefaults.colors(
                            checkedThumbColor = white,
                            checkedTrackColor = cyan_300,
                            uncheckedThumbColor = white,
                            uncheckedTrackColor = white_trans_30
                        )
                    )
                }

                // Shows the relax time only while its switch is on. Tapping it raises
                // showRelaxTimePicker, which composes the dialog below.
                AnimatedVisibility(visible = uiState.isRelaxSwitchOn) {
                    Text(
                        text = " " + uiState.relaxTimeText,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .noRippleClickable {
                                editNotificationTimerViewModel.showRelaxTimePicker(true)
                            },
                        color = white,
                        textAlign = TextAlign.Start,
                        style = MMTypography.bodySmall
                    )
                }
            }
            // Blocks interaction with the card while notifications are not permitted
            if (uiState.isPermissionCardVisible) {
                // zIndex(5f) draws this veil above siblings with a lower zIndex, including the
                // Column, so it takes taps before them. As on the rise card, a tap only shows the
                // permission Toast.
                Box(
                    modifier = Modifier
                        .zIndex(5f)
                        .matchParentSize()
                        .background(black_trans_30)
                        .noRippleClickable(dropUnlessResumed {
                            Toast.makeText(
                                context,
                                context.getString(R.string.permission_required),
                                Toast.LENGTH_SHORT
                            ).show()
                        })

                )
            }
        }
    }

    // The dialog is composed only while showRelaxTimePicker is true. When the flag turns false,
    // the dialog and its remembered TimePickerState leave composition, so the next opening starts
    // again from the stored relax time.
    if (uiState.showRelaxTimePicker) {
        // Built each time the picker opens, after refreshScreen() has loaded the saved time, so it
        // opens at relaxHr24 and relaxMin. is24Hour = false gives a 12-hour dial with AM/PM.
        val timePickerState =
            rememberTimePickerState(uiState.relaxHr24, uiState.relaxMin, is24Hour = false)
        // Driven by showRelaxTimePicker. Outside taps and the dismiss button both clear that flag.
        AlertDialog(
            onDismissRequest = { editNotificationTimerViewModel.showRelaxTimePicker(false) },
            confirmButton = {
                TextButton(onClick = dropUnlessResumed(block = NotifRelaxCardSaveAction(context, editNotificationTimerViewModel, Ref.ObjectRef<TimePickerState>().apply { element = timePickerState }, editNotificationTimerViewModel.uiState.collectAsState()))) {
                    // The OK button hands NotifRelaxCardSaveAction four things: the context, the
                    // view model, a Ref.ObjectRef whose element is this same timePickerState (not
                    // a copy of its hour and minute), and a freshly collected State.
                    // dropUnlessResumed drops the tap while the lifecycle is below RESUMED.
                    Text(text = stringResource(id = R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = dropUnlessResumed { editNotificationTimerViewModel.showRelaxTimePicker(false) }) {
                    // Cancel only clears the flag. Any turns of the dial are discarded with the
                    // TimePickerState when the dialog leaves composition.
                    Text(text = stringResource(id = R.string.cancel))
                }
            },
            text = {
                TimePicker(
                    state = timePickerState
                )
            }
        )
    }
}
