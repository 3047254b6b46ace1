/*
 * Shows one saved daily unwind entry as a read-only page over a dimmed background image, with a
 * top bar for going back and for opening a more-options sheet. The screen asks the view model to
 * load the entry by id once, then draws everything from the view model's uiState flow, so the
 * dialog, the sheet and the content all appear or change when that state changes. The options
 * sheet leads to three actions: editing through an edit route, toggling the like flag, or a
 * confirmation dialog that deletes the entry and pops back. The opt-in covers Material3's
 * experimental bottom sheet API used below.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.mirror.JournalReviewScreenMoreOptionBtmSheet
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindReviewViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.DailyUnwindReviewUiState
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomAlertDialog
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

/**
 * The view model comes from Hilt by default, and the id selects which stored entry to load;
 * navigation and deletion go through the passed controller.
 */
@Composable
fun DailyUnwindReviewScreen(dailyUnwindReviewViewModel: DailyUnwindReviewViewModel = hiltViewModel(), navController: NavHostController, dailyUnwindId: Int) {
    // LaunchedEffect keyed on Unit runs once when the screen enters composition, not on
    // recomposition, so the load and the refresh happen in this order once per visit; a different
    // dailyUnwindId while the screen stays composed would not reload.
    LaunchedEffect(Unit) {
        dailyUnwindReviewViewModel.getDailyUnwindById(dailyUnwindId)
        dailyUnwindReviewViewModel.refreshScreen()
    }
    // Every new value emitted by uiState recomposes this function, which decides below whether the
    // dialog and the sheet are shown.
    val uiState by dailyUnwindReviewViewModel.uiState.collectAsState()
    // The delete confirmation exists only while isAlertDialogVisible is true; closing it means
    // setting that flag back to false.
    if (uiState.isAlertDialogVisible) {
        // Back press, a tap outside and the cancel button all end in toggleAlertDialog(false), so
        // every way of leaving the dialog clears the flag.
        Dialog(onDismissRequest = { dailyUnwindReviewViewModel.toggleAlertDialog(false) }, properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)) {
            // The confirm action runs only when an entity is loaded; with a null currentEntity,
            // tapping delete does nothing and the dialog stays open. It deletes first, then leaves
            // the screen, then clears the dialog flag.
            CustomAlertDialog(R.string.delete_question, R.string.do_you_want_to_delete_this_daily_unwind, R.string.delete, R.string.cancel, {
                uiState.currentEntity?.let {
                    dailyUnwindReviewViewModel.deleteDailyUnwindReflection(it)
                    navController.popBackStack()
                    dailyUnwindReviewViewModel.toggleAlertDialog(false)
                }
            }, { dailyUnwindReviewViewModel.toggleAlertDialog(false) }, uiState.currentBg)
        }
    }

    // The sheet state is remembered outside the visibility check, so the same state object is kept
    // whether or not the sheet is shown.
    val sheetState = rememberModalBottomSheetState()
    // MoreOption Btn Sheet
    if (uiState.isBottomSheetVisible) {
        // The sheet is composed only while isBottomSheetVisible is true, and dismissing it by
        // swipe or by tapping outside clears that flag. The drag handle colour is looked up in
        // listOfSecondaryColors using currentBg as an index, so currentBg must be a valid index
        // into that list.
        ModalBottomSheet(
            onDismissRequest = { dailyUnwindReviewViewModel.toggleBtmSheet(false) },
            sheetState= sheetState,
            dragHandle = { BottomSheetHeaderStrip(listOfSecondaryColors[uiState.currentBg]) },
            contentWindowInsets = { BottomSheetDefaults.windowInsets },
            content = {
                uiState.currentEntity?.let {
                    // The sheet appears only once an entity is loaded. It receives three callbacks
                    // in order (edit, like, delete), the background index, and whether the entry
                    // is liked now, which is true only when likeFlag is exactly 1.
                    JournalReviewScreenMoreOptionBtmSheet({
                                                            // The sheet is hidden before navigating, so it is
                                                            // already closed if the user comes back from the
                                                            // edit screen.
                                                            dailyUnwindReviewViewModel.toggleBtmSheet(false)
                                                            // The edit route takes the loaded entry's id, for
                                                            // example "DailyUnwindEdit/7".
                                                            navController.navigate("DailyUnwindEdit/${it.id}")
                                                          },
                        {
                            // The flag flips between 1 and 0: 1 becomes 0, and any other value,
                            // such as 0 or 2, becomes 1.
                            val likeFlag = if (it.likeFlag == 1) 0 else 1
                            // The new flag is handed to the view model's state, and a copy of the
                            // loaded entity with only likeFlag changed is saved, so every other
                            // field keeps the value held when the sheet was composed.
                            dailyUnwindReviewViewModel.updateLikeFlag(likeFlag)
                            dailyUnwindReviewViewModel.editDailyUnwindReflection(it.copy(likeFlag = likeFlag))
                        },
                        { dailyUnwindReviewViewModel.toggleAlertDialog(true) },
                        uiState.currentBg, it.likeFlag == 1
                    )
                }
            }
        )
    }

    // The layers are drawn bottom to top: the cropped background image, a dark overlay, then the
    // content.
    Box(Modifier.fillMaxSize()) {
        Image(
           painter = painterResource(R.drawable.img_card_daily_unwind),
           contentDescription = "BgImage",
           modifier = Modifier.fillMaxSize(),
           contentScale = ContentScale.Crop
        )
        // Black at 80% alpha sits over the image, so the cream text stays readable whatever the
        // image shows.
        Box(Modifier.fillMaxSize().background(black.copy(alpha = 0.8f)))
        // Status bar padding pushes both the top bar and the title below the system bar.
        Box(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.statusBars)) {
            // The top bar takes its 56dp row, and the entry content fills the space below it.
            Column(Modifier.fillMaxSize()) {
                TopBarDailyUnwindReviewScreen(dailyUnwindReviewViewModel, navController)
                DailyUnwindReviewScreenContainer(uiState)
            }
            // The title is drawn after the Column in the same Box, so it lies over the top bar
            // row. It is centred across the full width, between the two round buttons, and 16dp
            // from the top.
            Text(
                text = stringResource(R.string.daily_unwind),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                color = dream_cream_60,
                textAlign = TextAlign.Center,
                style = MMTypography.titleSmall
            )
        }
    }
}

/**
 * Back button on the left and options button on the right, spread apart by SpaceBetween in a 56dp
 * row.
 */
@Composable
private fun TopBarDailyUnwindReviewScreen(model: DailyUnwindReviewViewModel, controller: NavHostController) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // dropUnlessResumed ignores the click unless the lifecycle is RESUMED, so repeated taps
        // during a screen transition cannot pop the back stack more than once.
        CustomIconButton(
            modifier = Modifier
                .background(black_trans_50, CircleShape),
            onClick = dropUnlessResumed { controller.popBackStack() },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )
        // This button only flips the sheet flag in the view model; the sheet is drawn by the
        // screen above when the new state arrives.
        CustomIconButton(
            modifier = Modifier
                .background(black_trans_50, CircleShape),
            onClick = dropUnlessResumed {
                // Guarded the same way as the back button, so the sheet cannot be requested while
                // the screen is not resumed.
                model.toggleBtmSheet(true)
            },
            icon = R.drawable.ic_more_options_vertical_dots_outline_blk_24,
            iconTint = white
        )
    }
}

/**
 * Draws the loaded entry section by section, and draws nothing while currentEntity is null. It
 * reads only the given state and triggers no actions, so it can be shown with any
 * DailyUnwindReviewUiState.
 */
@Composable
fun DailyUnwindReviewScreenContainer(uiState: DailyUnwindReviewUiState) {
    uiState.currentEntity?.let { entity ->
        Box() {
            // The whole entry scrolls as one column, keeping its 16dp side and top padding inside
            // the scrolling area.
            Column(Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp).verticalScroll(rememberScrollState())) {
                // The stored date is turned into display text by DateTimeWizard; this screen does
                // not change it in any other way.
                Text(
                    text = DateTimeWizard.getStringDateAsTextMonthStringDate(entity.date),
                    color = dream_cream_60,
                    style = MMTypography.bodyMedium
                )
                // An empty title is shown as "..." so the centred heading still takes up space.
                Text(
                    text = entity.title.ifEmpty { "..." },
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp).align(Alignment.CenterHorizontally),
                    color = dream_cream_60,
                    textAlign = TextAlign.Center,
                    style = MMTypography.titleMedium
                )
                // A decorative border image, 16dp high, tinted to the same cream as the labels.
                Image(
                    painter = painterResource(R.drawable.mm_bg_decor_border_2),
                    contentDescription = "DecorBorder",
                    modifier = Modifier.height(16.dp).align(Alignment.CenterHorizontally),
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(dream_cream_60)
                )
                // From here each section follows the same pattern: 32dp gap, 24dp icon, prompt
                // label, then the entry's answer in a tinted rounded box.
                Spacer(Modifier.height(32.dp))
                Image(
                    painter = painterResource(R.drawable.ic_theater_faces),
                    contentDescription = "PromptImage1",
                    modifier = Modifier.size(24.dp).align(Alignment.CenterHorizontally)
                )
                Text(
                    text = stringResource(R.string.my_day_was),
                    modifier = Modifier.padding(8.dp),
                    color = dream_cream_60,
                    style = MMTypography.bodyMedium
                )
                // The emotion text is shown as stored with no placeholder, so an empty value gives
                // an empty tinted box.
                Text(
                    text = entity.emotion,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = dream_cream_10, shape = RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = dream_cream,
                    style = MMTypography.bodyLarge
                )

                Spacer(Modifier.height(32.dp))
                Image(
                    painter = painterResource(R.drawable.ic_papyrus_write),
                    contentDescription = "PromptImage2",
                    modifier = Modifier.size(24.dp).align(Alignment.CenterHorizontally),
                    alignment = Alignment.Center
                )
                Text(
                    text = stringResource(R.string.a_brief_about),
                    modifier = Modifier.padding(8.dp),
                    color = dream_cream_60,
                    style = MMTypography.bodyMedium
                )
                // The description is also shown as stored; an empty string leaves only the box
                // padding visible.
                Text(
                    text = entity.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = dream_cream_10, shape = RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = dream_cream,
                    style = MMTypography.bodyLarge
                )

                Spacer(Modifier.height(32.dp))
                Image(
                    painter = painterResource(R.drawable.ic_lotus),
                    contentDescription = "PromptImage3",
                    modifier = Modifier.size(24.dp).align(Alignment.CenterHorizontally),
                )
                // Unlike the earlier labels, this one spans the full width with no padding and
                // relies on the spacers for its gap.
                Text(
                    text = stringResource(R.string.i_am_grateful_for),
                    modifier = Modifier.fillMaxWidth(),
                    color = dream_cream_60,
                    style = MMTypography.bodyMedium
                )
                Spacer(Modifier.height(8.dp))
                // Each of the three wins falls back to its own string resource when the stored
                // text is empty; for example, an empty win2 shows the text of R.string.win_2.
                Text(
                    text = entity.win1.ifEmpty { stringResource(R.string.win_1) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = dream_cream_10, shape = RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = dream_cream,
                    style = MMTypography.bodyLarge
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = entity.win2.ifEmpty { stringResource(R.string.win_2) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = dream_cream_10, shape = RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = dream_cream,
                    style = MMTypography.bodyLarge
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = entity.win3.ifEmpty { stringResource(R.string.win_3) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = dream_cream_10, shape = RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = dream_cream,
                    style = MMTypography.bodyLarge
                )

                Spacer(Modifier.height(32.dp))
                Image(
                    painter = painterResource(R.drawable.ic_laurel_star),
                    contentDescription = "PromptImage4",
                    modifier = Modifier.size(24.dp).align(Alignment.CenterHorizontally),
                    alignment = Alignment.Center
                )
                // A priorityDoneFlag of exactly 1 shows only the completed label. Any other value,
                // 0 or otherwise, shows the not-done label together with the stored
                // priorityDescription.
                if (entity.priorityDoneFlag == 1) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.i_completed_my_most),
                        modifier = Modifier.fillMaxWidth(),
                        color = dream_cream_60,
                        style = MMTypography.bodyMedium
                    )
                } else {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.i_could_not_do),
                        modifier = Modifier.fillMaxWidth(),
                        color = dream_cream_60,
                        style = MMTypography.bodyMedium
                    )
                    Spacer(Modifier.height(8.dp))
                    // This answer is drawn in white, while the other answers use dream_cream.
                    Text(
                        text = entity.priorityDescription,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = dream_cream_10, shape = RoundedCornerShape(4.dp))
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = white,
                        style = MMTypography.bodyLarge
                    )
                }

                Spacer(Modifier.height(32.dp))
                Image(
                    painter = painterResource(R.drawable.ic_storm_problem),
                    contentDescription = "PromptImage4",
                    modifier = Modifier.size(24.dp).align(Alignment.CenterHorizontally)
                )
                // setBackFacedFlag picks the setback section: 0 shows only the no-setback label, 1
                // shows the setback label plus a nested choice, and any other value shows a "...."
                // placeholder.
                when (entity.setBackFacedFlag) {
                    0 -> {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.i_was_not_put),
                            modifier = Modifier.fillMaxWidth(),
                            color = dream_cream_60,
                            style = MMTypography.bodyMedium
                        )
                    }
                    1 -> {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.i_faced_some_setback_today),
                            modifier = Modifier.fillMaxWidth(),
                            color = dream_cream_60,
                            style = MMTypography.bodyMedium
                        )
                        // setBackInControlFlag picks the follow-up: 0 shows only the
                        // not-in-control label, 1 shows the could-have-controlled label plus
                        // setBackSolution, and any other value shows setBackSolution with no label
                        // above it.
                        when (entity.setBackInControlFlag) {
                            0 -> {
                                Spacer(Modifier.height(8.dp))
                                // This label uses the tinted answer box and the bodyMedium style,
                                // so it reads as a chosen answer, not as a prompt.
                                Text(
                                    text = stringResource(R.string.but_it_was_not_in_control),
                                    modifier = Modifier.fillMaxWidth().background(color = dream_cream_10, shape = RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
                                    color = dream_cream_60,
                                    style = MMTypography.bodyMedium
                                )
                            }
                            1 -> {
                                Spacer(Modifier.height(8.dp))
                                Text(
                                    text = stringResource(R.string.but_i_could_have_controlled),
                                    modifier = Modifier.fillMaxWidth().background(color = dream_cream_10, shape = RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
                                    color = dream_cream_60,
                                    style = MMTypography.bodyMedium
                                )
                                Spacer(Modifier.height(8.dp))
                                Text(
                                    text = entity.setBackSolution,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(color = dream_cream_10, shape = RoundedCornerShape(4.dp))
                                        .padding(horizontal = 8.dp, vertical = 4.dp),
                                    color = dream_cream,
                                    style = MMTypography.bodyLarge
                                )
                            }
                            else -> {
                                Spacer(Modifier.height(8.dp))
                                // This is the fallback branch; it shows the stored solution text
                                // without the could-have-controlled label.
                                Text(
                                    text = entity.setBackSolution,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(color = dream_cream_10, shape = RoundedCornerShape(4.dp))
                                        .padding(horizontal = 8.dp, vertical = 4.dp),
                                    color = dream_cream,
                                    style = MMTypography.bodyLarge
                                )
                            }
                        }
                    }
                    else -> {
                        // Reached for setBackFacedFlag values other than 0 or 1; only a padded
                        // "...." is drawn, and no setback text or solution appears.
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = "....",
                            modifier = Modifier.padding(8.dp),
                            color = dream_cream,
                            style = MMTypography.bodyMedium
                        )
                    }
                }

                Spacer(Modifier.height(32.dp))
                // The last section covers how love was expressed.
                Image(
                    painter = painterResource(R.drawable.ic_heart_hug),
                    contentDescription = "PromptImage6",
                    modifier = Modifier.size(24.dp).align(Alignment.CenterHorizontally)
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.how_i_expressed_love),
                    modifier = Modifier.fillMaxWidth(),
                    color = dream_cream_60,
                    style = MMTypography.bodyMedium
                )
                Spacer(Modifier.height(8.dp))
                // An empty actForLovedOnes shows "...." in its box.
                Text(
                    text = entity.actForLovedOnes.ifEmpty { "...." },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = dream_cream_10, shape = RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = dream_cream,
                    style = MMTypography.bodyLarge
                )
                // Bottom spacing, so the last answer box does not sit against the end of the
                // scroll area.
                Spacer(Modifier.height(16.dp))
            }
        }
    }

}
