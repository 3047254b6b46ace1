/*
 * Builds a settings screen as one scrollable column of four sections: a personalize card, a
 * widgets card, an account card and a footer. Every section reads the same MoreSettingViewModel
 * uiState flow, and rows mostly change that state rather than acting directly. Most rows call
 * toggleBtmSheet with an id, and MoreSettingScreen watches isBtmSheetOpen and btmSheetId to choose
 * what the one shared ModalBottomSheet shows. Other rows push string routes on the
 * NavHostController or start LoginActivity after signing out. Widget taps launch action objects in
 * a coroutine, and the pin extension asks AppWidgetManager to place a widget, with a broadcast to
 * AppWidgetPinnedReceiver as the success callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.more

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.google.firebase.auth.FirebaseAuth
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.LoginActivity
import com.quadelio.mementomori.composeWidgets.AppWidgetPinnedReceiver
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.more.viewModel.MoreSettingViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import de.raphaelebner.roomdatabasebackup.core.RoomBackup
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import kotlinx.coroutines.launch

/**
 * Root of the screen: it loads the settings once, mirrors uiState into an optional export alert
 * and an optional bottom sheet, and lays out the cards. roomBackup is only handed on to the export
 * and import sheets, and hazeState only marks this content as a blur source.
 */
@Composable
fun MoreSettingScreen(
    navHostController: NavHostController,
    hazeState: HazeState,
    roomBackup: RoomBackup,
    model: MoreSettingViewModel = hiltViewModel()
) {
    // The cast is direct, so the screen must be hosted where LocalContext is an Activity itself.
    // The Activity is used only by the language sheet in the else branch below.
    val mActivity = (LocalContext.current as Activity)

    // Load the settings state once when the screen enters composition
    LaunchedEffect(Lifecycle.Event.ON_RESUME) {
        // The effect key is a constant enum value, so these four loads run again only if the
        // screen leaves and re-enters composition, not on every resume. isUserInfinite feeds the
        // paywall check in AccountCard, and currentBg picks the sheet and alert colors. The calls
        // start in this order inside one coroutine.
        model.isUserInfinite()
        model.getPetName()
        model.getCurrentBg()
        model.getCurrentAppLanguage()
    }
    // The delegate recomposes the screen on every new uiState emission, so the sheet and alert
    // below open and close purely from state.
    val uiState by model.uiState.collectAsState()

    // The state is created outside the if block, so it survives the sheet being shown and hidden.
    // skipPartiallyExpanded = true makes the sheet open straight to full height with no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The alert is composed only while the flag is set. A null currentBg falls back to background
    // index 0, so the dialog always gets a usable index.
    if (uiState.isExportAlertVisible) {
        ExportAlertDialog(model, uiState.currentBg ?: 0)
    }

    // Only one sheet can be open at a time. Its content is chosen by btmSheetId, and closing it
    // happens only by flipping isBtmSheetOpen back to false.
    if (uiState.isBtmSheetOpen) {

        val btmSheetShape =
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        // A swipe down or an outside tap resets the state to closed with id 0. The next opener
        // must therefore always pass its own id.
        ModalBottomSheet(
            onDismissRequest = { model.toggleBtmSheet(false, 0) },
            sheetState = sheetState,
            shape = btmSheetShape,
            dragHandle = { BottomSheetHeaderStrip(listOfSecondaryColors[uiState.currentBg ?: 0]) },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            // Ids map as follows: 1 export options, 2 export info, 3 import options, 4 import
            // info, 5 read export. Any other id, including the 6 sent by the language row and the
            // 0 left after a dismiss, falls to the language sheet. For example,
            // toggleBtmSheet(true, 6) lands in else.
            when (uiState.btmSheetId) {
                1 -> ExportOptionsBTMSheet(model, roomBackup)
                2 -> ExportDBInfoBottomSheet(model)
                3 -> ImportOptionBottomSheet(model, roomBackup)
                4 -> ImportDBInfoBottomSheet(model)
                // Besides the model, this sheet gets a close lambda that performs the same reset
                // as onDismissRequest.
                5 -> ReadExportOptionBtmSheet(model, { model.toggleBtmSheet(false, 0) })
                else -> AppLanguageChangeBtmSheet(uiState.currentBg ?: 0, model, mActivity)
            }
        }
    }

    // The haze modifier registers this whole subtree as the content that blur effects sharing the
    // same hazeState draw behind.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .haze(state = hazeState)
    ) {
        // This full-size transparent layer is drawn first, under the scrolling content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(transparent)
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {

            // The outer column takes the full height, while the inner column scrolls, so long
            // content scrolls inside the padded area.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(4.dp)
            ) {


                // Scroll position is remembered only while the screen stays in composition, so
                // leaving and returning starts at the top.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp),
                        color = white_trans_70,
                        text = stringResource(R.string.personalize),
                        style = MMTypography.titleSmall,
                    )
                    // This card collects uiState on its own. Edits and row taps go straight to the
                    // shared view model.
                    PersonalizeCard(navHostController, model)

                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp),
                        color = white_trans_70,
                        text = stringResource(R.string.widgets),
                        style = MMTypography.titleSmall
                    )
                    // The widgets card takes only the view model, which it passes to the pin
                    // actions.
                    Widgets(model)

                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp),
                        color = white_trans_70,
                        text = stringResource(R.string.Account),
                        style = MMTypography.titleSmall
                    )
                    // The account card needs the nav controller for the paywall route used when
                    // the user is not infinite.
                    AccountCard(model, navHostController)

                    Spacer(modifier = Modifier.height(16.dp))
                    Footer()
                    // This leaves an extra 80 dp of scrollable space after the footer, so the last
                    // content can scroll up past the bottom edge.
                    Spacer(modifier = Modifier.height(80.dp))

                }

            }
        }
    }
}

/**
 * Draws a name field followed by three tappable rows, for notifications, custom reminder and
 * language, separated by dividers. The first two rows navigate, and the third opens the shared
 * bottom sheet with id 6.
 */
@Composable
fun PersonalizeCard(navHostController: NavHostController, moreSettingViewModel: MoreSettingViewModel) {
    val uiState by moreSettingViewModel.uiState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(
                color = dream_cream.copy(alpha = 0.1f),
                shape = RoundedCornerShape(8.dp)
            )
    ) {

        // The label group and the text field share the row width by weights of 1 and 0.8, so the
        // field gets about 44% of the space left after the 8 dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(R.drawable.account_circle_profile_person_ic_svg),
                    contentDescription = "",
                    tint = white
                )
                Text(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .weight(1f),
                    color = white,
                    text = stringResource(R.string.pet_name),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = MMTypography.bodyMedium
                )
            }
            // The field is fully controlled: it shows only what uiState holds. A keystroke appears
            // only after setUserName updates petName and a new state is emitted.
            val petName = uiState.petName

            // The field displays uiState.petName; edits go through setUserName, which writes it back
            // into petName and the preferences.
            BasicTextField(
                value = petName,
                onValueChange = {
                    moreSettingViewModel.setUserName(it)
                },
                modifier = Modifier
                    .height(28.dp)
                    .weight(0.8f)
                    .border(1.dp, white_trans_50, RoundedCornerShape(4.dp))
                    .align(Alignment.CenterVertically),
                textStyle = mementoMoriTypography.labelLarge.copy(
                    color = white,
                    textAlign = TextAlign.Center
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                singleLine = true,
                cursorBrush = SolidColor(cyan_300),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = black_trans_30,
                                shape = RoundedCornerShape(4.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The placeholder is drawn only while the stored name is empty. It sits in
                        // the same centered Box as the field, under the cursor.
                        if (uiState.petName.isEmpty()) {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = stringResource(R.string.your_name),
                                color = white_trans_30,
                                textAlign = TextAlign.Center,
                                style = mementoMoriTypography.bodyMedium
                            )
                        }
                        // The decorationBox must call innerTextField, or the field has no editable
                        // text to draw or focus.
                        innerTextField()
                    }
                }
            )
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = dream_cream.copy(alpha = 0.2f),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 8.dp)
        )
        // dropUnlessResumed runs the click only while the lifecycle is at least RESUMED. A second
        // tap during the navigation transition is therefore ignored instead of pushing the route
        // twice.
        Row(
            modifier = Modifier
                .bounceClick()
                .noRippleClickable(onClick = dropUnlessResumed {
                    // The route string must match a destination registered on this
                    // NavHostController, or navigate throws.
                    navHostController.navigate("NotificationsScreen")
                })
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.notifications_bell_ic_svg),
                tint = white,
                contentDescription = "Notification Button"
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = white,
                text = stringResource(R.string.notifications),
                style = MMTypography.bodyMedium
            )
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.arrow_forward_right_ic_svg),
                tint = white,
                contentDescription = "Right Button"
            )
        }
        HorizontalDivider(
            thickness = 1.dp,
            color = dream_cream.copy(alpha = 0.2f),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 8.dp)
        )
        Row(
            modifier = Modifier
                .bounceClick()
                .noRippleClickable(onClick = dropUnlessResumed {
                    // The same lifecycle guard applies here, and this string must also match a
                    // registered destination.
                    navHostController.navigate("CustomReminderScreen")
                })
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_star_premium_badge_outline_blk_24),
                tint = white,
                contentDescription = "Custom Reminder Button"
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = white,
                text = stringResource(R.string.my_custom_reminder),
                style = MMTypography.bodyMedium
            )
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.arrow_forward_right_ic_svg),
                tint = white,
                contentDescription = "Right Button"
            )
        }
        HorizontalDivider(
            thickness = 1.dp,
            color = dream_cream.copy(alpha = 0.2f),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 8.dp)
        )
        Row(
            modifier = Modifier
                .bounceClick()
                .noRippleClickable(onClick = dropUnlessResumed {
                    // Id 6 has no case of its own in MoreSettingScreen's when, so it opens the
                    // language sheet through the else branch.
                    moreSettingViewModel.toggleBtmSheet(true, 6)
                })
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.translate_language_ic_svg),
                tint = white,
                contentDescription = "change app language"
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = white,
                text = stringResource(R.string.change_language),
                style = MMTypography.bodyMedium
            )
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.arrow_forward_right_ic_svg),
                tint = white,
                contentDescription = "Right Button"
            )
        }
    }
}

/**
 * Draws four rows: read export, backup export, backup import and sign out. The first three only
 * change sheet state or navigate; sign out ends the session and restarts at login.
 */
@Composable
fun AccountCard(moreSettingViewModel: MoreSettingViewModel, navController: NavHostController) {
    // FirebaseAuth.getInstance returns the default app's auth object. Here it is used only for
    // signOut in the last row.
    val auth = FirebaseAuth.getInstance()
    val uiState by moreSettingViewModel.uiState.collectAsState()
    // This context is used for the toast text, the toast itself and starting LoginActivity.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(
                color = dream_cream.copy(alpha = 0.1f),
                shape = RoundedCornerShape(8.dp)
            )
    ) {

        // The test tag lets UI tests find this row by name.
        Row(
            modifier = Modifier
                .testTag("export_data_to_read")
                .bounceClick()
                .noRippleClickable(onClick = dropUnlessResumed {
                    // This is the paywall gate. A user who is not infinite gets a short toast and
                    // is sent to the GoInfinite route, while an infinite user opens sheet 5. The
                    // flag comes from the isUserInfinite load started in MoreSettingScreen.
                    if (!uiState.isUserInfinite) {
                        MessageWizard.showToastShort(
                            context,
                            context.resources.getString(R.string.oops_feature_exclusive)
                        )
                        navController.navigate("GoInfinite")
                    } else {
                        moreSettingViewModel.toggleBtmSheet(true, 5)
                    }
                })
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // Icon, label and arrow are weighted 1:4:1. On a 360 dp row, that gives the icon and
            // arrow 60 dp of space each and the label 240 dp.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .weight(1f),
                painter = painterResource(id = R.drawable.save_floppy_ic_svg),
                contentDescription = "Export data to read Button",
                tint = white
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(4f),
                color = white,
                text = stringResource(R.string.export_data_to_read),
                style = MMTypography.bodyMedium
            )
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .weight(1f),
                painter = painterResource(id = R.drawable.arrow_forward_right_ic_svg),
                tint = white,
                contentDescription = "Right Button"
            )
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = dream_cream.copy(alpha = 0.2f),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 8.dp)
        )


        Row(
            modifier = Modifier
                .bounceClick()
                .noRippleClickable(onClick = dropUnlessResumed {
                    // Id 1 opens the export options sheet, which receives roomBackup from
                    // MoreSettingScreen.
                    moreSettingViewModel.toggleBtmSheet(true, 1)
                })
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .weight(1f),
                painter = painterResource(id = R.drawable.ic_import_export_white_24),
                contentDescription = "Export Data Button",
                tint = white
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(4f),
                color = white,
                text = stringResource(R.string.export_data_as_backup),
                style = MMTypography.bodyMedium
            )
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .weight(1f),
                painter = painterResource(id = R.drawable.arrow_forward_right_ic_svg),
                tint = white,
                contentDescription = "Right Button"
            )
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = dream_cream.copy(alpha = 0.2f),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 8.dp)
        )

        Row(
            modifier = Modifier
                .bounceClick()
                .noRippleClickable(onClick = dropUnlessResumed {
                    // Id 3 opens the import options sheet, which also works with roomBackup.
                    moreSettingViewModel.toggleBtmSheet(true, 3)
                })
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .weight(1f),
                painter = painterResource(id = R.drawable.ic_import_export_white_24),
                contentDescription = "Import Data Button",
                tint = white
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(4f),

                color = white,
                text = stringResource(R.string.import_from_backup),
                style = MMTypography.bodyMedium
            )
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .weight(1f),
                painter = painterResource(id = R.drawable.arrow_forward_right_ic_svg),
                tint = white,
                contentDescription = "Right Button"
            )
        }
        HorizontalDivider(
            thickness = 1.dp,
            color = dream_cream.copy(alpha = 0.2f),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 8.dp)
        )

        Row(
            modifier = Modifier
                .bounceClick()
                .noRippleClickable(onClick = dropUnlessResumed {
                    // Sign-out happens before LoginActivity starts. The task is cleared, so no
                    // signed-in screen stays on the back stack.
                    auth.signOut()
                    // An explicit intent for LoginActivity is built from the composition's
                    // context.
                    val intent = Intent(context, LoginActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                    // FLAG_ACTIVITY_NEW_TASK. Together they finish every activity in the task
                    // before login starts, so back cannot return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(intent)
                })
                .padding(top = 8.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .weight(1f),
                painter = painterResource(id = R.drawable.logout_ic_svg),
                contentDescription = "Sign Out Button",
                tint = white
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(4f),
                color = white,
                text = stringResource(R.string.sign_out),
                style = MMTypography.bodyMedium
            )
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .weight(1f),
                painter = painterResource(id = R.drawable.arrow_forward_right_ic_svg),
                tint = white,
                contentDescription = "Right Button"
            )
        }
    }
}

/**
 * Shows two widget previews side by side with their labels below. A tap on a preview launches the
 * matching action object in a scope tied to this composable, so the work is cancelled if the card
 * leaves composition.
 */
@Composable
fun Widgets(moreSettingViewModel: MoreSettingViewModel) {
    // The scope is remembered across recompositions and cancelled when Widgets leaves composition,
    // which also cancels any action still running in it.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(
                color = dream_cream.copy(alpha = 0.1f),
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both previews take weight 1, so they split the row evenly. This image is 80 dp tall
            // and aligned to the top, while the other is 60 dp and centered vertically.
            Image(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .height(80.dp)
                    .weight(1f)
                    .bounceClick()
                    .padding(start = 8.dp, end = 4.dp)
                    .clickable { coroutineScope.launch { PinQuoteOfTheDayAction(moreSettingViewModel)() } },
                painter = painterResource(id = R.drawable.img_mm_widget_preview_quote_of_the_day),
                contentDescription = "QuotesImg"
            )

            // The 1 dp divider sits between the two weighted images and takes no weight, so it
            // keeps its own width.
            VerticalDivider(
                thickness = 1.dp,
                color = dream_cream.copy(alpha = 0.2f),
                modifier = Modifier
                    .fillMaxHeight()
                    .height(80.dp)
            )

            Image(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .height(60.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp, end = 8.dp)
                    .bounceClick()
                    .noRippleClickable(onClick = dropUnlessResumed {
                        // The action object is built with the view model and then invoked as a
                        // function inside the coroutine. The lifecycle guard drops taps that
                        // arrive when the screen is not resumed.
                        coroutineScope.launch { PinDeathClockWidgetAction(moreSettingViewModel)() }
                    }),
                painter = painterResource(id = R.drawable.img_widget_death_clock_preview),
                contentDescription = "Death Clock"
            )
        }

        // Each label has weight 1f, so each takes half the row and sits under its preview.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 12.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.weight(1f),
                color = white,
                text = stringResource(R.string.quote_of_the_day),
                style = MMTypography.titleSmall,
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier.weight(1f),
                color = white,
                text = stringResource(R.string.death_clock),
                style = MMTypography.titleSmall,
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * Asks the launcher to pin the widget this provider info describes. requestPinAppWidget shows the
 * launcher's own confirmation, and the success PendingIntent is broadcast only after the widget is
 * actually placed.
 */
fun AppWidgetProviderInfo.pin(context: Context) {

    // The explicit intent targets AppWidgetPinnedReceiver with request code 0. FLAG_UPDATE_CURRENT
    // reuses one PendingIntent for every call with this code and intent. FLAG_IMMUTABLE gives the
    // declared mutability that apps targeting Android 12 or later must set.
    val successCallback = PendingIntent.getBroadcast(
        context,
        0,
        Intent(context, AppWidgetPinnedReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val widgetManager = AppWidgetManager.getInstance(context)

    // provider is this info's ComponentName, and the null bundle sends no extra options to the new
    // widget.
    widgetManager.requestPinAppWidget(provider, null, successCallback)

}
