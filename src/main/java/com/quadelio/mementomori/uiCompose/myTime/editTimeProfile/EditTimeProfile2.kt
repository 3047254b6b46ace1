/*
 * Draws the screen for editing a time profile and sends every edit to EditTimeProfileViewModel,
 * whose uiState flow each composable here collects for itself. EditTimeProfileScreen2 stacks the
 * chosen background scene, its overlay tint and a fade gradient, then two warning bars that hide
 * themselves, then the top bar and SelectedToggleTab. SelectedToggleTab splits into a preview
 * area, showing either the meditation text or the active death clock from MyTimeViewModel1, and a
 * tab strip with the settings for each tab. Both exit paths, the system back gesture and the top
 * bar back button, clear the two warnings first. Then they either pop the back stack or, while the
 * save button is showing, open an exit confirmation dialog. Bottom sheets and the date picker open
 * and close only through view model flags, and convertStringToMilliSecond turns the stored
 * M/d/yyyy date into the picker's starting millis.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.myTime.uiStates.overlayColorOptions
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.transparent as Transparent
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.ui.zIndex
import androidx.compose.ui.text.style.TextAlign
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.calm_pink
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import kotlinx.coroutines.delay
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.ui.platform.LocalContext
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import android.icu.util.Calendar
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.CirProDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.CirProHMSTextDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.CirProYMDTextDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.LiProDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.LiProTextDeathClock
import com.quadelio.mementomori.uiCompose.myTime.deathClocks.TextDeathClock
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.theme.yellow_700
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.quadelio.mementomori.uiCompose.theme.black
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Root composable of the screen. Both view models default to hiltViewModel(), so callers normally
 * pass only the NavHostController and the HazeState. The HazeState is shared: the background image
 * and the content column below are both marked as haze sources with it.
 */
@Composable
fun EditTimeProfileScreen2(
    navController: NavHostController,
    hazeState: HazeState,
    editTimeProfileViewModel: EditTimeProfileViewModel = hiltViewModel(),
    myTimeViewModel: MyTimeViewModel1 = hiltViewModel(),
) {
        // Kept as a State rather than delegated, so every read goes through state.value. Reads
        // made during composition trigger recomposition on change, while reads inside click
        // lambdas see the value current at click time.
        val state = editTimeProfileViewModel.uiState.collectAsState()
        // Keyed on Unit, so the block runs once each time this screen enters composition, not on
        // recomposition. The three calls run in this order inside one coroutine: the view model
        // first checks isUserInfinite, then refreshes its screen state, and finally
        // MyTimeViewModel1 reloads the birth date used by the clock previews.
        LaunchedEffect(Unit) {
            editTimeProfileViewModel.isUserInfinite()

            editTimeProfileViewModel.refreshScreen()
            myTimeViewModel.updateBirthDate()
        }
        // Intercepts the system back gesture while the screen is composed. Both warning flags are
        // cleared first, so no warning bar outlives the screen or shows above the dialog. With
        // unsaved edits (isSaveBtnVisible) back opens the confirmation dialog instead of leaving.
        // Otherwise it pops straight away. The top bar back button repeats this same sequence.
        BackHandler {
            editTimeProfileViewModel.updateMeditationTextExtendedWarning(false)
            editTimeProfileViewModel.showLifeExpectancyWarning(false)
            if (state.value.isSaveBtnVisible)editTimeProfileViewModel.toggleAlertDialog(true) else navController.popBackStack()
        }

        // Exit confirmation shown while isAlertDialogVisible is true. A back press or a tap
        // outside the dialog routes to onDismissRequest, which only hides the dialog and keeps the
        // edits on screen.
        if (state.value.isAlertDialogVisible){
            Dialog(
                onDismissRequest = { editTimeProfileViewModel.toggleAlertDialog(false)},
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true
                )
            )
            {
                // The card is tinted with a gradient from the primary to the secondary color of
                // the current scene. bgImage must therefore be set whenever this dialog is shown,
                // because it is force-unwrapped and used as an index into both color lists.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                listOfPrimaryColors[state.value.bgImage!!],
                                listOfSecondaryColors[state.value.bgImage!!]
                            )
                        )
                    )
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(text = stringResource(R.string.exit),
                            color = Dream_cream,
                            style = MementoMoriTypography.bodyMedium,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // Body text of the dialog. Its wording comes from string resources, so it
                    // follows the device language.
                    Text(text =
                        stringResource(R.string.are_you_sure_you_want_to_exit_without_saving),
                        modifier = Modifier.padding(16.dp),
                        color = Dream_cream,
                        style = MementoMoriTypography.bodySmall,
                    )
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,) {
                        // "No" only hides the dialog. The user stays on the edit screen with the
                        // pending changes still in the view model.
                        TextButton(onClick = { editTimeProfileViewModel.toggleAlertDialog(false) },
                            modifier = Modifier.height(40.dp))
                        {
                            Text(text = stringResource(R.string.no),
                                color = Dream_cream,
                                style = MementoMoriTypography.bodySmall,
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        // "Yes" pops the back stack without calling saveDetails, so the pending
                        // edits are never persisted from here. The dialog flag is not reset on
                        // this path.
                        TextButton(onClick = { navController.popBackStack() },
                            modifier = Modifier.height(40.dp))
                        {
                            Text(text = stringResource(R.string.yes),
                                color = Dream_cream,
                                style = MementoMoriTypography.bodySmall,
                            )
                        }
                    }
                }
            }
        }
        // The modal sheet exists only while isBtmSheetOpened is true, and btmSheetId picks its
        // content. The sheet state is remembered inside this branch, so each opening starts from a
        // fresh state.
        if (state.value.isBtmSheetOpened) {
            // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
            // half-expanded stop in between.
            val sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            )
            // Dragging the sheet down or tapping the scrim closes it and resets the id to 0. The
            // insets lambda returns zero insets, so the sheet adds no system bar padding around
            // its content.
            ModalBottomSheet(
                onDismissRequest = { editTimeProfileViewModel.toggleBtmSheet(state = false, btmSheetId = 0) },
                sheetState = sheetState,
                dragHandle = {
                    BottomSheetHeaderStrip(
                        bgColor = listOfSecondaryColors[state.value.bgImage!!],
                        stripColor = Dream_cream
                    )
                },
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
            ) {
                // Sheet content is drawn only when a scene index is known, and that index is
                // passed down as it for the sheet's tint. Ids 0 to 3 map to fixed sheets, and
                // every other id, including the 4 sent by the meditation info button, falls
                // through to the last branch.
                state.value.bgImage?.let {
                    when (state.value.btmSheetId) {

                        //this will be the lifeExpectancyInfoBtmSheet
                        0 -> {
                            LifeExpectancyInfoBtmSheet(currentBgImage = it) {
                                editTimeProfileViewModel.toggleBtmSheet(
                                    state = false,
                                    btmSheetId = 0
                                )
                            }
                        }
                        //this will be our savedQuotesBtmSheet
                        1 ->{
                            // Unlike the other sheets, this one is handed the view model itself
                            // instead of a close callback.
                            SavedQuotesBtmSheet(currentBgImage = it, editTimeProfileViewModel)
                        }
                        //This will be our selfNoteBtmSheet
                        2 ->{
                            SelfNoteBtmSheet(currentBgImage = it) {
                                editTimeProfileViewModel.toggleBtmSheet(
                                    state = false,
                                    btmSheetId = 2
                                )
                            }
                        }
                        //This will be our createNewSelfNote sheet
                        3 ->{
                            // Passes state.value.bgImage directly. Inside this let block it is the
                            // same non-null index as it.
                            CreateNewSelfNote(currentBgImage = state.value.bgImage)
                        }
                        //This will be our meditationInfoBtmSheet
                        else ->{
                            // Fallback branch for any id outside 0 to 3. Its close callback clears
                            // isBtmSheetOpened with btmSheetId = 2, the same call the self-note
                            // sheet makes.
                            MeditationInfoBtmSheet(currentBgImage = it) {
                                editTimeProfileViewModel.toggleBtmSheet(
                                    state = false,
                                    btmSheetId = 2
                                )
                            }
                        }
                    }
                }
            }
        }


        // Children of this Box paint in declaration order: scene image, overlay tint, fade
        // gradient, then the content. The two warning bars are declared before the content, but
        // their zIndex of 5 lifts them above it.
        Box(modifier = Modifier.fillMaxSize())
        {
            // Nothing of the scene is drawn until bgImage is known. The image resource comes from
            // customSceneList at that index and is cropped to fill the screen. It is also a haze
            // source, so blur effects tied to hazeState can sample it.
            state.value.bgImage?.let { bg ->
                Image(
                    painter = painterResource(id = customSceneList[bg].imagePath!!),
                    contentDescription = "BgImage",
                    modifier = Modifier
                        .fillMaxSize()
                        .haze(state = hazeState),
                    contentScale = ContentScale.Crop
                )
                // Full-screen tint whose color is overlayColorOptions at overlayColor. The scene
                // darkness stepper further down moves that index.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(overlayColorOptions[state.value.overlayColor].color))
                // Keeps the top 40% of the screen fully clear, ramps black from alpha 0 to 0.8
                // between 40% and 46% of the height, then blends into the scene's primary color at
                // the bottom. On an 800dp screen it is clear down to 320dp, at 0.8 black by about
                // 368dp, and solid primary at 800dp. This darkens the lower area where the
                // settings panel sits.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                colorStops = arrayOf(
                                    0.0f to Transparent,
                                    0.4f to Black.copy(alpha = 0f),
                                    0.46f to Black.copy(alpha = 0.8f),
                                    1f to listOfPrimaryColors[bg],
                                )
                            )
                        )
                )
            }
            // Declared inside the root Box, so its zIndex(5f) lets it draw over the content
            // declared after it.
            LifeExpectancyWarningDialog(editTimeProfileViewModel)
            // Uses the same layering as the life expectancy bar. Both bars can show at once and
            // would occupy the same top area.
            MeditationExtendedTextWarningTopBar(editTimeProfileViewModel)

            // Status bar padding keeps the top bar below the status bar. ime padding shrinks this
            // area while the soft keyboard is open, so the text fields in the settings panel stay
            // above it.
            Box(modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.ime)) {
                // The content column is a second haze source on the same HazeState as the
                // background image.
                Column(modifier = Modifier
                    .fillMaxSize()
                    .haze(state = hazeState)) {
                    TopBarEditTimeProfileScreen(navController, editTimeProfileViewModel)
                    // Fills the remaining height below the 56dp top bar with the preview area and
                    // the settings panel.
                    SelectedToggleTab(editTimeProfileViewModel, myTimeViewModel, navController)
                }
            }
        }
}


// Warning bar for the life expectancy field; it hides itself after a short delay
// or when its button is pressed.
@Composable
fun LifeExpectancyWarningDialog(editTimeProfileViewModel: EditTimeProfileViewModel) {
    // Collects uiState on its own, so this bar recomposes independently of the parent screen.
    val uiState by editTimeProfileViewModel.uiState.collectAsState()

    if (uiState.isLifeExpectancyWarningVisible) {

        // The timer starts when the bar enters composition and is cancelled if the bar leaves
        // first, for example after OK is tapped. If the bar is shown at t = 0 and left alone, the
        // flag is cleared at about t = 8 s. Showing it again restarts the count, but setting the
        // flag to true while the bar is already visible does not extend it.
        LaunchedEffect(key1 = Unit) {
            delay(8000)
            editTimeProfileViewModel.showLifeExpectancyWarning(isVisible = false)
        }

        // Full-width bar anchored at the top of the root Box, above the content thanks to
        // zIndex(5f).
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(calm_pink)
                .zIndex(5f)
        ) {
            // The bar starts at the very top of the screen, outside the inset-padded content Box.
            // The status bar inset padding here pushes the icon and message below the status bar.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(insets = WindowInsets.statusBars)
                    .padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.close_wrong_cross_circle_ic_svg),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = white
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "Life Expectancy cannot be more that 3 digits.",
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 0.dp),
                    color = white_trans_70,
                    style = MMTypography.labelSmall
                )
            }
            // Clears the flag. The bar then leaves composition, which also cancels the pending
            // eight-second timer.
            TextButton(
                onClick = {
                    editTimeProfileViewModel.showLifeExpectancyWarning(
                        isVisible = false
                    )
                },
                modifier = Modifier
                    .align(alignment = Alignment.End)
            ) {
                Text(text = "OK")
            }
        }
    }

}


// Top bar of the edit time profile screen: back button, title and save button.
@Composable
fun TopBarEditTimeProfileScreen(
    navController: NavHostController,
    editTimeProfileViewModel: EditTimeProfileViewModel
) {
    // A delegated property, so the click lambdas below call getValue at click time and see the
    // latest isSaveBtnVisible and meditationLineCount.
    val uiState by editTimeProfileViewModel.uiState.collectAsState()
    // Captured for the success toast shown after saving.
    val mContext = LocalContext.current

    // The earlier fillMaxWidth fixes the width to the full width, so size(56.dp) ends up setting
    // only a 56dp height. The three children are then aligned inside that strip.
    Box(
        Modifier
            .fillMaxWidth()
            .size(56.dp)
            .padding(horizontal = 16.dp),
        Alignment.TopStart
    ) {
        // Back button. It clears the two warning flags and then follows the same unsaved-changes
        // check as the BackHandler in EditTimeProfileScreen2.
        CustomIconButton(
            Modifier
                .align(Alignment.CenterStart)
                .background(color = black_trans_50, shape = CircleShape),
            {
                editTimeProfileViewModel.showLifeExpectancyWarning(false)
                editTimeProfileViewModel.updateMeditationTextExtendedWarning(false)
                // Unsaved changes: ask before leaving
                if (uiState.isSaveBtnVisible) {
                    editTimeProfileViewModel.toggleAlertDialog(true)
                } else {
                    navController.popBackStack()
                }
            },
            R.drawable.ic_arrow_left_back_outline_blk_24,
            white
        )

        // The title is centered independently of the back and save buttons, so it stays put when
        // the save button appears or disappears.
        Text(
            text = stringResource(id = R.string.death_clock),
            modifier = Modifier.align(Alignment.Center),
            color = dream_cream_60,
            style = MMTypography.titleSmall
        )

        // The save button appears only when there are unsaved edits and no meditation overflow
        // warning is up. Raising that warning therefore hides the button until the warning is
        // cleared.
        if (uiState.isSaveBtnVisible && !uiState.isMeditationTextExtentWarningVisible) {
            ExtendedFloatingActionButton(
                onClick = {
                    // Saving is only allowed while the meditation text fits in two lines
                    if (uiState.meditationLineCount <= 2) {
                        // Saves first, then pops, then shows the toast. The toast uses the context
                        // captured during composition, which is still valid after the pop.
                        editTimeProfileViewModel.saveDetails()
                        navController.popBackStack()
                        MessageWizard.showToastLong(mContext, "Info updated successfully!")
                    } else {
                        // If the meditation text wraps to three lines, meditationLineCount is 3.
                        // The warning flag is set, the save button vanishes by the condition
                        // above, and it returns once the warning auto-hides or is dismissed.
                        editTimeProfileViewModel.updateMeditationTextExtendedWarning(true)
                    }
                },
                modifier = Modifier
                    .height(32.dp)
                    .align(Alignment.CenterEnd),
                containerColor = white,
                shape = RoundedCornerShape(4.dp),
                content = saveLabel
            )
        }
    }
}

@Composable
private fun BodyEditTimeProfileScreen(
    editTimeProfileViewModel: EditTimeProfileViewModel
) {
}

@Composable
fun LifeExpectancyWarning() {
}


/**
 * Splits the space below the top bar into a preview area and a settings area by weights 0.8 and
 * 1.2, so the settings take 60% of the height. The settings area holds three tab bodies chosen by
 * list position in editProfileItemList: profile fields, meditation settings and a death clock
 * grid. The grid is built by SelectedToggleTabGrid from timersList and activeTimer, each wrapped
 * in rememberUpdatedState.
 */
@Composable
fun SelectedToggleTab(
    editTimeProfileViewModel: EditTimeProfileViewModel,
    myTimeViewModel: MyTimeViewModel1,
    navController: NavHostController,
) {
    val uiState by editTimeProfileViewModel.uiState.collectAsState()
    // activeTab indexes editProfileItemList directly, so the view model must keep it within the
    // list's bounds.
    val selectedOption = editProfileItemList[uiState.activeTab]
    // activeTimer and timersList are separate flows from uiState. A change to either recomposes
    // only the parts that read it.
    val activeTimer by editTimeProfileViewModel.activeTimer.collectAsState()
    val timersList by editTimeProfileViewModel.timersList.collectAsState()
    // Used for the toast shown when the picked date is rejected.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .weight(0.8f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Preview area: the meditation text or the active death clock
            AnimatedContent(targetState = selectedOption.id, label = "") { targetState ->
                when (targetState) {
                    // The preview switches on the option's id. The settings below switch on the
                    // option's position in editProfileItemList, so the meditation preview appears
                    // for whichever option has id 2.
                    2 -> {
                        // Meditation tab previews the meditation text
                        val meditationText = uiState.meditationText

                        // onTextLayout runs after every layout of this text and writes
                        // hasVisualOverflow into the warning flag. The flag is true while the text
                        // overflows the preview box and false once it fits again. The meditation
                        // field's onValueChange reads this flag to allow only shortening.
                        Text(
                            text = meditationText,
                            modifier = Modifier
                                .padding(horizontal = 16.dp),
                            color = dream_cream,
                            textAlign = TextAlign.Center,
                            style = mementoMoriTypography.bodyMedium,
                            onTextLayout = { textLayoutResult ->
                                editTimeProfileViewModel.updateMeditationTextExtendedWarning(textLayoutResult.hasVisualOverflow)
                            }
                        )
                    }
                    else -> {
                        // Other tabs preview the death clock chosen as active timer
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // activeTimer values 0 to 5 each pick one clock style, and any other
                            // value falls back to TextDeathClock, the same as 0. Every clock reads
                            // its time from the shared MyTimeViewModel1.
                            when (activeTimer) {
                                0 -> {
                                    TextDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }

                                1 -> {
                                    LiProDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }

                                2 -> {
                                    LiProTextDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }

                                3 -> {
                                    CirProDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }

                                4 -> {
                                    CirProYMDTextDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }

                                5 -> {
                                    CirProHMSTextDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }

                                else -> {
                                    TextDeathClock(
                                        modifier = Modifier.align(Alignment.Center),
                                        myTimeViewModel = myTimeViewModel,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Settings area: the tab strip, an optional date picker, and the body of the selected tab,
        // centered horizontally.
        Column(
            modifier = Modifier
                .weight(1.2f)
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tab strip
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .border(1.dp, dream_cream, RoundedCornerShape(40.dp)),
                shape = RoundedCornerShape(40.dp),
                colors = CardDefaults.cardColors(containerColor = transparent),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each tab gets an equal weight of the strip. Selection is decided by equality
                    // with selectedOption, which drives both the translucent pill background and
                    // the brighter label. Tapping sends the tab's index to changeActiveTab. The
                    // testTag "tab_" plus the index lets UI tests find each tab.
                    editProfileItemList.forEachIndexed { index, option ->
                        Row(
                            modifier = Modifier
                                .background(
                                    if (option == selectedOption) dream_cream.copy(alpha = 0.4f) else transparent,
                                    shape = RoundedCornerShape(40.dp)
                                )
                                .border(
                                    1.dp,
                                    color = if (option == selectedOption) dream_cream.copy(alpha = 0.4f) else transparent,
                                    shape = RoundedCornerShape(40.dp)
                                )
                                .height(40.dp)
                                .weight(1f)
                                .testTag("tab_$index")
                                .noRippleClickable { editTimeProfileViewModel.changeActiveTab(index) },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The tick icon animates in only for the selected tab, and the label
                            // slides over to make room for it.
                            AnimatedVisibility(
                                visible = option == selectedOption,
                                modifier = Modifier,
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_check_tick_done_outline_blk_24),
                                    contentDescription = stringResource(option.menuItemName),
                                    tint = dream_cream,
                                    modifier = Modifier.size(20.dp),
                                )
                            }
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = stringResource(option.menuItemName),
                                modifier = Modifier.padding(),
                                color = if (option == selectedOption) dream_cream else dream_cream.copy(alpha = 0.4f),
                                textAlign = TextAlign.Center,
                                style = MMTypography.bodyMedium
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(40.dp))
            // The picker is shown while isDatePickerDialogOpen is true. Its confirm and dismiss
            // callbacks are the only ways the flag is cleared.
            if (uiState.isDatePickerDialogOpen) {
                // Starting date for the picker: the current time when no date is selected yet,
                // otherwise the selected date parsed as M/d/yyyy. A stored "3/7/1990" opens the
                // picker at 1990-03-07 00:00 UTC.
                val instance = Calendar.getInstance()
                val date =
                    (if (editTimeProfileViewModel.getSelectedDate().isBlank()) instance.timeInMillis else convertStringToMilliSecond(
                        editTimeProfileViewModel.getSelectedDate()
                    ))
                // The format "M/d/yyyy" matches convertStringToMilliSecond and the pattern the
                // date-of-birth label is formatted from. The tint falls back to scene 0 when
                // bgImage is null.
                CustomDatePicker(
                    date,
                    onDismiss = {
                        editTimeProfileViewModel.showDatePicker(false)
                    },
                    onConfirm = { selectedDate ->
                        try {
                            // showDatePicker(false) runs only if setDOB returns normally. When
                            // setDOB throws, the toast is shown and the picker stays open so
                            // another date can be chosen.
                            editTimeProfileViewModel.setDOB(selectedDate)
                            editTimeProfileViewModel.showDatePicker(false)
                        } catch (e: Exception) {
                            MessageWizard.showToastLong(
                                context = context,
                                message = "Date does not look like in the \"DD-MM-YYYY\" pattern. Please choose another."
                            )
                        }

                    },
                    title = "SELECT DATE OF BIRTH",
                    currentBg = uiState.bgImage ?: 0,
                    dateFormat = "M/d/yyyy"
                )
            }
            // Content based on selected tab
            AnimatedContent(
                targetState = selectedOption,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "",
            ) { target ->
                when (target.menuItemName) {
                    // When branches compare menuItemName against the first three entries of
                    // editProfileItemList, and any other option renders nothing. Each body is
                    // wrapped in AnimatedContent with a cross-fade. It is keyed on the whole
                    // option object, so switching tabs fades the old body out while the new one
                    // fades in.
                    editProfileItemList[0].menuItemName -> {
                        // Profile settings: date of birth, life expectancy, scene darkness, units
                        Column(
                            modifier = Modifier
                                .weight(0.9f)
                                .verticalScroll(rememberScrollState())
                        ) {
                            // Date of birth row: the label takes weight 1 and the tappable value
                            // box 0.8 of the row.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row(modifier = Modifier.weight(1f)) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_calendar_event_outline_blk_24),
                                        contentDescription = "Calender",
                                        modifier = Modifier.size(20.dp),
                                        tint = dream_cream.copy(alpha = 0.7f)
                                    )
                                    Text(
                                        text = stringResource(R.string.date_of_birth),
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = dream_cream.copy(alpha = 0.7f),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = mementoMoriTypography.bodyMedium
                                    )
                                }
                                // Border alpha is 0.6 while no date of birth is set and 0.4 once
                                // one is, so the empty field stands out.
                                Box(
                                    modifier = Modifier
                                        .height(36.dp)
                                        .weight(0.8f)
                                        .background(black_trans_30, RoundedCornerShape(12.dp))
                                        .border(
                                            1.dp,
                                            if (uiState.dob.isEmpty()) dream_cream.copy(alpha = 0.6f) else dream_cream.copy(alpha = 0.4f),
                                            RoundedCornerShape(8.dp)
                                        )
                                ) {
                                    // Shows the pick-a-date placeholder when dob is empty.
                                    // Otherwise DateTimeWizard reformats the stored M/d/yyyy
                                    // string for display.
                                    val dobText = if (uiState.dob.isEmpty()) {
                                        stringResource(R.string.pick_a_date)
                                    } else {
                                        DateTimeWizard.getStringDateAsTextMonthStringDate(uiState.dob, "M/d/yyyy")
                                    }
                                    // The whole width of the box is clickable, with a bounce
                                    // instead of a ripple, and a tap raises the date picker flag.
                                    Text(
                                        text = dobText,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .bounceClick()
                                            .noRippleClickable { editTimeProfileViewModel.showDatePicker(true) }
                                            .align(Alignment.Center),
                                        color = white,
                                        textAlign = TextAlign.Center,
                                        style = mementoMoriTypography.labelLarge
                                    )
                                }
                            }
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 24.dp),
                                thickness = 1.dp,
                                color = dream_cream.copy(alpha = 0.1f)
                            )
                            // Life expectancy row. The field's border is pink while the life
                            // expectancy warning is up, dimmer when the field is empty, and
                            // brighter once it has a value, checked in that order.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row(
                                    modifier = Modifier.weight(1f),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.time_progress_duration_ic_svg),
                                        contentDescription = "",
                                        modifier = Modifier.size(20.dp),
                                        tint = dream_cream.copy(alpha = 0.7f)
                                    )
                                    Text(
                                        text = stringResource(R.string.life_expectancy),
                                        modifier = Modifier
                                            .padding(horizontal = 4.dp)
                                            .weight(1f),
                                        color = dream_cream.copy(alpha = 0.7f),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = mementoMoriTypography.bodyMedium
                                    )
                                    // Opens bottom sheet 0, the life expectancy info sheet.
                                    CustomIconButton(
                                        Modifier.size(32.dp),
                                        { editTimeProfileViewModel.toggleBtmSheet(true, 0) },
                                        R.drawable.ic_info_outline_blk_24,
                                        dream_cream.copy(alpha = 0.7f)
                                    )
                                }
                                // Every edit goes to LifeSpanChanged as raw text.
                                // KeyboardType.Number only asks the keyboard for digits and does
                                // not filter pasted input.
                                BasicTextField(
                                    value = uiState.expectedLifeSpan,
                                    onValueChange = LifeSpanChanged(editTimeProfileViewModel),
                                    modifier = Modifier
                                        .height(36.dp)
                                        .weight(0.8f)
                                        .border(
                                            1.dp,
                                            if (uiState.isLifeExpectancyWarningVisible) calm_pink
                                            else if (uiState.expectedLifeSpan.isEmpty()) white_trans_30
                                            else white_trans_50,
                                            RoundedCornerShape(8.dp)
                                        )
                                        .align(Alignment.CenterVertically),
                                    textStyle = mementoMoriTypography.labelLarge.copy(
                                        color = white,
                                        textAlign = TextAlign.Center
                                    ),
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Done
                                    ),
                                    singleLine = true,
                                    cursorBrush = SolidColor(cyan_300),
                                    decorationBox = { innerTextField ->
                                        Box(
                                            modifier = Modifier.fillMaxSize(),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            // While the value is empty, a dim "0" is drawn in the
                                            // same centered Box beneath the real text field,
                                            // acting as a placeholder.
                                            if (uiState.expectedLifeSpan.isEmpty()) {
                                                Text(
                                                    text = "0",
                                                    color = white_trans_30,
                                                    style = mementoMoriTypography.labelLarge
                                                )
                                            }
                                            innerTextField()
                                        }
                                    }
                                )
                            }
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 24.dp),
                                thickness = 1.dp,
                                color = dream_cream.copy(alpha = 0.1f)
                            )
                            // Scene darkness stepper: minus, the current overlay name, plus. It
                            // sits in a fixed 160dp box with weights 0.2, 0.6 and 0.2.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row {
                                    Icon(
                                        painter = painterResource(id = R.drawable.contrast_circle_ic_svg),
                                        contentDescription = "Calender",
                                        modifier = Modifier.size(20.dp),
                                        tint = dream_cream.copy(alpha = 0.7f)
                                    )
                                    Text(
                                        text = stringResource(R.string.scene_darkness),
                                        modifier = Modifier.padding(horizontal = 4.dp),
                                        color = dream_cream.copy(alpha = 0.7f),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = mementoMoriTypography.labelLarge
                                    )
                                }
                                Row(
                                    modifier = Modifier
                                        .height(36.dp)
                                        .width(160.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Steps to the previous overlay through
                                    // getPreviousColorOption. The icon is dimmed at index 0 as a
                                    // visual hint only; the button stays clickable.
                                    CustomIconButton(
                                        Modifier
                                            .size(32.dp)
                                            .weight(0.2f)
                                            .background(black_trans_50, CircleShape),
                                        { editTimeProfileViewModel.getPreviousColorOption() },
                                        R.drawable.ic_remove_minus_outline_blk_24,
                                        if (uiState.overlayColor == 0) dream_cream.copy(alpha = 0.3f) else white
                                    )
                                    // Shows the name of the overlay the background tint currently
                                    // uses, so the stepper and the tint always agree.
                                    Text(
                                        text = overlayColorOptions[uiState.overlayColor].name,
                                        modifier = Modifier.weight(0.6f),
                                        color = white,
                                        textAlign = TextAlign.Center,
                                        maxLines = 1,
                                        style = mementoMoriTypography.labelLarge
                                    )
                                    // Steps to the next overlay. The icon is dimmed at the last
                                    // index, for example at 4 when there are five options.
                                    CustomIconButton(
                                        Modifier
                                            .size(32.dp)
                                            .weight(0.2f)
                                            .background(black_trans_50, CircleShape),
                                        { editTimeProfileViewModel.getNextColorOption() },
                                        R.drawable.ic_add_plus_outline_blk_24,
                                        if (uiState.overlayColor == overlayColorOptions.size - 1) dream_cream.copy(alpha = 0.3f) else white
                                    )
                                }
                            }
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 24.dp),
                                thickness = 1.dp,
                                color = dream_cream.copy(alpha = 0.1f)
                            )
                            // Units toggle row. The tick box is shared with MyTimeViewModel1, so
                            // the clock previews follow it.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ruler_measure_straight_unit_ic_svg),
                                        contentDescription = "Calender",
                                        modifier = Modifier.size(20.dp),
                                        tint = dream_cream.copy(alpha = 0.7f)
                                    )
                                    Text(
                                        text = stringResource(R.string.show_units),
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = dream_cream.copy(alpha = 0.7f),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = mementoMoriTypography.bodyMedium
                                    )
                                }
                                Box(
                                    modifier = Modifier
                                        .background(black_trans_50, CircleShape)
                                        .size(32.dp)
                                        .noRippleClickable {
                                            // Reads the negated flag before calling showUnit, so
                                            // MyTimeViewModel1 gets the opposite of what was
                                            // displayed at tap time. If units were showing, it
                                            // receives false.
                                            val isUnitVisible = !uiState.isUnitVisible
                                            editTimeProfileViewModel.showUnit()
                                            myTimeViewModel.updateTimerVisibility(isUnitVisible)
                                        }
                                ) {
                                    // The tick shows only while isUnitVisible is true, and an
                                    // empty circle means units are hidden.
                                    if (uiState.isUnitVisible) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_check_tick_done_outline_blk_24),
                                            contentDescription = "Unit tick",
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .size(24.dp),
                                            tint = white
                                        )
                                    }
                                }
                            }
                            // Extra space at the end, so the last row can scroll up clear of the
                            // bottom edge.
                            Spacer(modifier = Modifier.height(64.dp))
                        }
                    }

                    // Meditation tab body: the text field, a link to saved quotes, and two
                    // visibility toggles.
                    editProfileItemList[1].menuItemName -> {
                        // Meditation settings
                        Column(
                            modifier = Modifier
                                .weight(0.9f)
                                .verticalScroll(rememberScrollState()),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_edit_pencil_outline_blk_24),
                                        contentDescription = "edit",
                                        modifier = Modifier.size(20.dp),
                                        tint = white
                                    )
                                    Text(
                                        text = stringResource(R.string.write_your_meditation),
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = dream_cream,
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = mementoMoriTypography.bodyMedium
                                    )
                                }
                                // Opens sheet id 4, which has no branch of its own and so lands on
                                // the fallback meditation info sheet.
                                CustomIconButton(
                                    Modifier.background(black_trans_50, CircleShape),
                                    { editTimeProfileViewModel.toggleBtmSheet(true, 4) },
                                    R.drawable.ic_info_outline_blk_24,
                                    white
                                )
                            }
                            // minLines and maxLines are both 2, so the field is always two lines
                            // tall and scrolls inside itself beyond that. The border turns yellow
                            // while the overflow warning is up.
                            TextField(
                                value = uiState.meditationText,
                                onValueChange = {
                                    // While the text overflows, only shortening is accepted
                                    if (!uiState.isMeditationTextExtentWarningVisible || it.length < uiState.meditationText.length) {
                                        // While the warning is up, going from 120 to 119
                                        // characters is accepted. Going from 120 to 121 is
                                        // dropped, and so is a same-length replacement of 120
                                        // characters.
                                        editTimeProfileViewModel.updateMeditationText(it)
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .border(
                                        1.dp,
                                        if (uiState.isMeditationTextExtentWarningVisible) yellow_700 else white_trans_30,
                                        RoundedCornerShape(16.dp)
                                    ),
                                textStyle = mementoMoriTypography.bodyMedium,
                                placeholder = { Text(text = stringResource(R.string.write_your_meditation)) },
                                singleLine = false,
                                maxLines = 2,
                                minLines = 2,
                                shape = RoundedCornerShape(16.dp),
                                colors = TextFieldDefaults.colors(
                                    focusedTextColor = dream_cream,
                                    unfocusedTextColor = dream_cream,
                                    focusedContainerColor = black_trans_30,
                                    unfocusedContainerColor = black_trans_30,
                                    disabledContainerColor = black_trans_30,
                                    cursorColor = cyan_300,
                                    selectionColors = TextSelectionColors(
                                        handleColor = cyan_300,
                                        backgroundColor = cyan_300
                                    ),
                                    focusedIndicatorColor = transparent,
                                    unfocusedIndicatorColor = transparent,
                                    focusedPlaceholderColor = white_trans_50,
                                    unfocusedPlaceholderColor = white_trans_50,
                                )
                            )
                            // Divider with "or" in the middle. The weights 0.4, 0.1 and 0.4 fill
                            // nine tenths of the row, and each side fades toward the outer edge.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Divider(
                                    modifier = Modifier
                                        .weight(0.4f)
                                        .padding(start = 32.dp)
                                        .background(Brush.horizontalGradient(listOf(transparent, white_trans_30))),
                                    thickness = 1.dp
                                )
                                Text(
                                    text = stringResource(R.string.or),
                                    modifier = Modifier.weight(0.1f),
                                    color = white_trans_30,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1,
                                    style = mementoMoriTypography.labelMedium
                                )
                                Divider(
                                    modifier = Modifier
                                        .weight(0.4f)
                                        .padding(end = 32.dp)
                                        .background(Brush.horizontalGradient(listOf(white_trans_30, transparent))),
                                    thickness = 1.dp
                                )
                            }
                            Row {
                                // Tapping anywhere in this card opens sheet 1, the saved quotes
                                // sheet, which works on the view model directly.
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(end = 8.dp)
                                        .bounceClick()
                                        .wrapContentHeight()
                                        .border(1.dp, white_trans_30, RoundedCornerShape(12.dp))
                                        .noRippleClickable { editTimeProfileViewModel.toggleBtmSheet(true, 1) }
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(12.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Column {
                                            Text(
                                                text = stringResource(R.string.pick_from),
                                                modifier = Modifier,
                                                color = dream_cream,
                                                textAlign = TextAlign.Start,
                                                maxLines = 1,
                                                style = mementoMoriTypography.labelSmall
                                            )
                                            Text(
                                                text = stringResource(R.string.saved_quotes),
                                                modifier = Modifier,
                                                color = dream_cream,
                                                textAlign = TextAlign.Start,
                                                maxLines = 1,
                                                style = mementoMoriTypography.bodyMedium
                                            )
                                        }
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_arrow_right_forward_outline_blk_24),
                                            contentDescription = "",
                                            modifier = Modifier.size(24.dp),
                                            tint = white
                                        )
                                    }
                                }
                            }
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 24.dp),
                                thickness = 1.dp,
                                color = dream_cream.copy(alpha = 0.1f)
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row {
                                    Icon(
                                        painter = painterResource(id = R.drawable.hourglass_ic_svg),
                                        contentDescription = "",
                                        modifier = Modifier.size(20.dp),
                                        tint = dream_cream.copy(alpha = 0.7f)
                                    )
                                    Text(
                                        text = stringResource(R.string.show_in_my_time),
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = dream_cream.copy(alpha = 0.7f),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = MMTypography.bodyMedium
                                    )
                                }
                                // Sends the negated isMeditationVisibleInMyTime to the view model,
                                // and the tick shows while it is true.
                                Box(
                                    modifier = Modifier
                                        .background(black_trans_50, CircleShape)
                                        .size(32.dp)
                                        .noRippleClickable {
                                            editTimeProfileViewModel.updateMeditationVisibilityInMyTime(!uiState.isMeditationVisibleInMyTime)
                                        }
                                ) {
                                    if (uiState.isMeditationVisibleInMyTime) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_check_tick_done_outline_blk_24),
                                            contentDescription = "Unit tick",
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .size(24.dp),
                                            tint = white
                                        )
                                    }
                                }
                            }
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 24.dp),
                                thickness = 1.dp,
                                color = dream_cream.copy(alpha = 0.1f)
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row {
                                    Icon(
                                        painter = painterResource(id = R.drawable.interests_passions_category_ic_svg),
                                        contentDescription = "Calender",
                                        modifier = Modifier.size(20.dp),
                                        tint = dream_cream.copy(alpha = 0.7f)
                                    )
                                    Text(
                                        text = stringResource(R.string.show_in_other_key_screens),
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = dream_cream.copy(alpha = 0.7f),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = MMTypography.bodyMedium
                                    )
                                }
                                Box(
                                    modifier = Modifier
                                        .background(black_trans_50, CircleShape)
                                        .size(32.dp)
                                        .noRippleClickable {
                                            // Same pattern as the toggle above, applied to
                                            // isMeditationVisibleInOtherKeyScreens.
                                            editTimeProfileViewModel.updateMeditationVisibilityInOtherScreens(!uiState.isMeditationVisibleInOtherKeyScreens)
                                        }
                                ) {
                                    if (uiState.isMeditationVisibleInOtherKeyScreens) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_check_tick_done_outline_blk_24),
                                            contentDescription = "Unit tick",
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .size(24.dp),
                                            tint = white
                                        )
                                    }
                                }
                            }
                            // Bottom spacing, so the last toggle can scroll clear of the screen
                            // edge.
                            Spacer(modifier = Modifier.height(60.dp))
                        }
                    }

                    // Two fixed columns of tiles, each drawing its clock's image and, when locked,
                    // the lock. The 80dp bottom padding lets the last row scroll clear of the
                    // bottom edge.
                    editProfileItemList[2].menuItemName -> {
                        // Death clock chooser
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            modifier = Modifier,
                            contentPadding = PaddingValues(top = 16.dp, bottom = 80.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            content = SelectedToggleTabGrid(rememberUpdatedState(timersList), editTimeProfileViewModel,
                                context, navController, rememberUpdatedState(activeTimer))
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}


// Shows a top bar that warns when meditation notes are too long, and hides that
// warning again after a short delay.
@Composable
fun MeditationExtendedTextWarningTopBar(
    editTimeProfileViewModel: EditTimeProfileViewModel
) {
    // Collects uiState on its own, so only this bar recomposes when the warning flag changes.
    val uiState = editTimeProfileViewModel.uiState.collectAsState()
    val systemUiController = rememberSystemUiController()

    // Shown while the overflow warning flag is true. The flag is set by the preview's onTextLayout
    // or by a rejected save.
    if (uiState.value.isMeditationTextExtentWarningVisible) {
        // Cleared after 8000 ms, but onTextLayout in the preview sets the flag again whenever the
        // text still overflows after a new layout.
        LaunchedEffect(Unit ) {
            delay(8000)
            editTimeProfileViewModel.updateMeditationTextExtendedWarning(false)
        }
        // Anchored at the top of the root Box with zIndex(5f), in the same place as the life
        // expectancy bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(5f)
                .background(yellow_700),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Status bar padding moves the icon and text below the status bar.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .padding(start = 8.dp, top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.alert_warning_exclamation_ic_svg),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp),
                    tint = black
                )

                Spacer(Modifier.width(4.dp))
                // Wraps onto at most two lines.
                Text(
                    text = "Meditation notes cannot exceed 2 lines. Words will be trimmed.",
                    modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = 0.dp
                    ),
                    color = black,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = MMTypography.labelSmall
                )
            }
            // The tap clears the warning flag, which also brings the save button back.
            TextButton(
                onClick = {
                    editTimeProfileViewModel.updateMeditationTextExtendedWarning(
                        false
                    )
                },
                modifier = Modifier.align(Alignment.End),
                content = {

                }
            )
        }
    }
}


// Bottom sheet explaining the "My Time" setting, tinted with the colors of the
// currently selected background.
@Composable
fun EditTimeProfileInfoBTMSheet(currentBgImage: Int) {
    // Info sheet for the My Time setting. It uses the reverse gradient of the exit dialog, going
    // from the secondary to the primary color of the current scene. The scene index must be valid
    // for both color lists.
    val paddingSize = 16.dp
    // Width of the vertical bar next to the Seneca quote.
    val infoTimeLineStrokeWidth = 2.dp
    // Also used as that bar's corner radius. 100dp is far more than half of its 2dp width, so the
    // ends come out fully round.
    val infoTimeLineLength = 100.dp

    // zIndex(1f) lifts this Box above siblings with a lower zIndex.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage]
                    )
                )
            )
            .zIndex(1f),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "My Time",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream,
                style = mementoMoriTypography.titleSmall
            )
            Spacer(modifier = Modifier.height(paddingSize))
            // The trailing newline adds a blank line before the quote block.
            Text(
                text =
                    "The time you set here will be used to start your \"Life Clock\" as a constant reminder of " +
                        "the limited time we have to live our lives. Be optimistic and look at this time with a Stoic " +
                        "mindset to realize your potential.\n",
                modifier = Modifier.padding(start = paddingSize, end = paddingSize),
                color = dream_cream,
                style = mementoMoriTypography.bodySmall
            )
            Row(
                modifier = Modifier.padding(paddingSize),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A thin vertical line, 2dp wide and 100dp tall, drawn to the left of the quote.
                // It has a fixed height and does not stretch with the text.
                Box(
                    modifier =
                        Modifier
                            .width(infoTimeLineStrokeWidth)
                            .height(infoTimeLineLength)
                            .background(
                                dream_cream,
                                shape = RoundedCornerShape(
                                    infoTimeLineLength
                                )
                            )
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text =
                            "It is not that we have so little time but that we lose so much. ... The life we receive is not short but we make it so; we are not ill provided but use what we have wastefully.\n",
                        modifier = Modifier.padding(start = paddingSize, end = paddingSize),
                        color = dream_cream,
                        style = mementoMoriTypography.bodySmall
                    )
                    Text(
                        text = "- Seneca, Stoic Philosopher",
                        modifier = Modifier.padding(start = paddingSize, end = paddingSize),
                        color = dream_cream,
                        style = mementoMoriTypography.bodySmall
                    )
                }
            }
            // Fixed explanatory text about the default life expectancy.
            Text(
                text =
                    "Default expected life is taken as 73 years (approx.) based on the Global " +
                        "Average Life Expectancy.",
                modifier =
                    Modifier.padding(
                        start = paddingSize,
                        top = paddingSize,
                        end = paddingSize
                    ),
                color = dream_cream,
                style = mementoMoriTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(paddingSize))
        }
    }
}

/**
 * Parses an M/d/yyyy string in UTC and returns epoch milliseconds for midnight UTC of that day.
 * "12/31/1999" gives 946598400000. A new formatter is created on every call, so no instance is
 * shared between threads. SimpleDateFormat is lenient by default, so "13/1/2000" rolls over to
 * January 2001. Unparsable input throws ParseException.
 */
fun convertStringToMilliSecond(dateString: String): Long {
    val dateFormat = SimpleDateFormat("M/d/yyyy", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val date = dateFormat.parse(dateString)
    return date!!.time
}
